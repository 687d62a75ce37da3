/*
 * Lists the signed-in user's pending invitations in the shared follow layout without search, and
 * resends one when its row is tapped. configureLayout builds the adapter and hooks paging and pull
 * to refresh to InvitesViewModel. bindLayout shows each new list, shows the empty text when there
 * are none, and reports each resend's outcome by the invitation's name. It then starts the first
 * load.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.databinding.FragmentFollowBaseBinding
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.adapter.InvitesAdapter
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.InvitesViewModel
import rs.fensaria.app.tatatu.model.Users

/** The signed-in user's invitations nobody joined with yet; each can be sent again once a day. */
class InvitesFragment : BaseFragment() {

    private val viewModel: InvitesViewModel by viewModel()
    private lateinit var binding: FragmentFollowBaseBinding
    private lateinit var adapter: InvitesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_base, container, false)
        return binding.root.apply { configureLayout(this) }
    }

    override fun configureLayout(view: View) {
        // A row tap means a resend. Whether the invitation went out is reported later through
        // resendLiveData.
        adapter = InvitesAdapter(object : OnItemClickListener<Users> {
            override fun onItemClick(item: Users) = viewModel.resendInvite(item)
        })
        binding.searchField.visibility = View.GONE
        binding.followList.layoutManager = LinearLayoutManager(requireContext())
        binding.followList.adapter = adapter
        binding.followList.addOnScrollListener(viewModel.scrollListener)
        // load takes no id, so pull to refresh reloads the invitations from the start.
        binding.srl.setOnRefreshListener { viewModel.load() }
    }

    override fun bindLayout() {
        // Each posted list stops the spinner and replaces all rows; the empty text shows only for
        // an empty list.
        viewModel.invitesLiveData.observe(viewLifecycleOwner) { invites ->
            binding.srl.isRefreshing = false
            adapter.setItems(invites.toMutableList())
            binding.emptyText.setText(R.string.profile_no_invites)
            binding.emptyText.visibility = if (invites.isEmpty()) View.VISIBLE else View.GONE
        }
        // The pair is the invitation and whether it was sent. Both outcomes show a message with
        // its name, or an empty name when it has none.
        viewModel.resendLiveData.observe(viewLifecycleOwner) { (invite, sent) ->
            showMessage(getString(if (sent) R.string.profile_invite_sent else R.string.profile_invite_not_sent, invite.name.orEmpty()))
        }
        viewModel.load()
    }
}
