/*
 * Shows the received follow requests with their own adapter, whose rows open the requester's
 * profile or send an accept or refuse answer to FollowRequestsViewModel. The base layout, paging
 * and reloads are reused, but createAdapter and showUsers are replaced, so the base
 * followersAdapter stays null here.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment

import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.adapter.FollowRequestsAdapter
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowRequestsViewModel
import rs.fensaria.app.tatatu.model.User

/** The follow requests the signed-in user received, each accepted or refused from its row. */
class FollowRequestsFragment : BaseFollowFragment() {
    override val viewModel: FollowRequestsViewModel by viewModel()
    override val emptyText = R.string.profile_no_requests

    private lateinit var requestsAdapter: FollowRequestsAdapter

    /**
     * The base listener is not used. The adapter is kept in requestsAdapter, which showUsers
     * needs.
     */
    override fun createAdapter(listener: FollowClickListener): RecyclerView.Adapter<*> =
        FollowRequestsAdapter(object : FollowRequestsAdapter.RequestClickListener {
            override fun onItemClick(user: User) = AccountActivity.openProfileFragment(requireContext(), user.uid)
            override fun onAnswer(user: User, accept: Boolean) = viewModel.manageRequest(user, accept)
        }).also { requestsAdapter = it }

    override fun bindLayout() {
        super.bindLayout()
        // Each answer the server confirmed shows a message with the requester's name, or an empty
        // name when the requester has none.
        viewModel.requestAnsweredLiveData.observe(viewLifecycleOwner) { (user, accepted) ->
            showMessage(getString(if (accepted) R.string.profile_request_accepted else R.string.profile_request_refused, user.username.orEmpty()))
            // my counts and lists changed: the screens showing them follow the signed-in user fetched anew
            fetchUser(true)
        }
    }

    /**
     * Overridden because followersAdapter is null here. requestsAdapter is set by createAdapter
     * during configureLayout.
     */
    override fun showUsers(users: List<User>) {
        requestsAdapter.setItems(users.toMutableList())
    }
}
