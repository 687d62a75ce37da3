/*
 * Shows the signed-in user's blocked accounts. configureLayout sets up the toolbar and the list,
 * and gives the list's scroll events to the view model's listener. bindLayout observes
 * blockedLiveData before calling load(). Each emission replaces the local blocked list, which the
 * inner adapter reads. A row's button calls unblock with that row's account; the list changes only
 * when the view model publishes a new one.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.BlockAccountViewModelBinding
import rs.fensaria.app.tatatu.databinding.SettingsBlockAccountViewModelBinding
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsBlockAccountViewModel
import rs.fensaria.app.tatatu.model.BlockAccountDataList

/** The users the signed-in user blocked; each can be unblocked from its row. */
class SettingsBlockAccountFragment : BaseFragment() {

    private val viewModel: SettingsBlockAccountViewModel by viewModel()
    private lateinit var binding: SettingsBlockAccountViewModelBinding
    /**
     * The adapter reads only this copy, which is replaced as a whole on each emission.
     */
    private val blocked = mutableListOf<BlockAccountDataList>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_block_account_list, container, false)
        binding.mViewModel = viewModel
        return binding.root.apply { configureLayout(this) }
    }

    override fun configureLayout(view: View) {
        binding.tbMainSettings.findViewById<TextView>(R.id.title).setText(R.string.settings_blocked)
        binding.tbMainSettings.findViewById<View>(R.id.backArrow).setOnClickListener { requireActivity().onBackPressed() }
        binding.rvBlockAccount.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBlockAccount.adapter = BlockedAdapter()
        // The view model's listener sees every scroll of the list.
        binding.rvBlockAccount.addOnScrollListener(viewModel.scrollListener)
    }

    override fun bindLayout() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again
        // when the view is recreated.
        viewModel.blockedLiveData.observe(viewLifecycleOwner) { accounts ->
            blocked.clear()
            blocked.addAll(accounts)
            // The whole list may have changed, so every row is rebound.
            binding.rvBlockAccount.adapter?.notifyDataSetChanged()
            // With an empty list, the no-blocked-accounts text replaces the empty list.
            binding.txtNoBlockAccount.visibility = if (accounts.isEmpty()) View.VISIBLE else View.GONE
        }
        // load() is called after the observer is registered, so the loaded list reaches it.
        viewModel.load()
    }

    private inner class BlockedAdapter : RecyclerView.Adapter<BlockedViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BlockedViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_block_user, parent, false))

        override fun getItemCount() = blocked.size

        override fun onBindViewHolder(holder: BlockedViewHolder, position: Int) {
            val account = blocked[position]
            holder.binding.mViewModel = account
            // The listener captures the account bound here, not a position, so a later shift in
            // the list does not unblock the wrong user.
            holder.binding.btnConfirm.setOnClickListener { viewModel.unblock(account) }
            holder.binding.executePendingBindings()
        }
    }

    private class BlockedViewHolder(val binding: BlockAccountViewModelBinding) : RecyclerView.ViewHolder(binding.root)
}
