/*
 * Click callbacks for follow and unfollow on an UnFollowable item, given with its views and list
 * position.
 */
package rs.fensaria.app.tatatu.feature.commonView

import android.view.View

interface UnFollowListener <T: UnFollowable> {

    fun onFollowClickedListener (item: T, view: View, viewRoot: View, position: Int)

    fun onUnfollowClickedListener (item: T, view: View, position: Int)
}
