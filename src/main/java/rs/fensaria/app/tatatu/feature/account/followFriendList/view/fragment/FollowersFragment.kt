/*
 * Followers of a profile on the shared follow screen, with the search field shown and its own
 * empty text. FollowersViewModel does the loading and paging.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowersViewModel

/** A profile's followers. */
class FollowersFragment : BaseFollowFragment() {
    override val viewModel: FollowersViewModel by viewModel()
    override val searchable = true
    override val emptyText = R.string.profile_no_followers
}
