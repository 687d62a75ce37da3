/*
 * Users a profile follows, on the shared follow screen with the search field shown and its own
 * empty text. FollowingViewModel loads and pages them.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowingViewModel

/** The users a profile follows. */
class FollowingFragment : BaseFollowFragment() {
    override val viewModel: FollowingViewModel by viewModel()
    override val searchable = true
    override val emptyText = R.string.profile_no_following
}
