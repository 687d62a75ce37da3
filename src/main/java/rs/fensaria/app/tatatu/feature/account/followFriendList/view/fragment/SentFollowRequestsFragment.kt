/*
 * Sent follow requests on the shared follow screen, with no search field. Cancelling goes through
 * the base row button and confirm dialog into SentFollowRequestsViewModel.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.SentFollowRequestsViewModel

/** The follow requests the signed-in user sent that wait for an answer; each can be cancelled. */
class SentFollowRequestsFragment : BaseFollowFragment() {
    override val viewModel: SentFollowRequestsViewModel by viewModel()
    override val emptyText = R.string.profile_no_sent_requests
}
