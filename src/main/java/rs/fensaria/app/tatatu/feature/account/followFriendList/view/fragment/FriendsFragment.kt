/*
 * Friends on the shared follow screen, with no search field and its own empty text.
 * FriendsViewModel loads the pages.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FriendsViewModel

/** The signed-in user's friends: the people they invited who joined. */
class FriendsFragment : BaseFollowFragment() {
    override val viewModel: FriendsViewModel by viewModel()
    override val emptyText = R.string.profile_no_friends
}
