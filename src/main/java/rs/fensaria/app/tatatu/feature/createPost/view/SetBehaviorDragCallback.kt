package rs.fensaria.app.tatatu.feature.createPost.view

import com.google.android.material.appbar.AppBarLayout

/**
 * Disable drag for app bar toolBar
 */
class SetBehaviorDragCallback : AppBarLayout.Behavior.DragCallback() {
    /**
     * Returning false stops the user from dragging the app bar by touch.
     */
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return false
    }
}
