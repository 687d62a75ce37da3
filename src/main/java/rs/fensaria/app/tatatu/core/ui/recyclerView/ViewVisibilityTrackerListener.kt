/*
 * The enclosing list calls this on each of its scrolls, passing the horizontal and the vertical
 * offset.
 */
package rs.fensaria.app.tatatu.core.ui.recyclerView

import android.view.View

/**
 * Follows the visibility of a view of type [T] inside a scrolling list: the list reports each of
 * its scrolls.
 */
interface ViewVisibilityTrackerListener<T : View> {

    fun onParentScrolled(dx: Int, dy: Int)
}
