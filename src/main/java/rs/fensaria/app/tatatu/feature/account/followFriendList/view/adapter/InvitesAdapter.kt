/*
 * Shows users with pending invites in a RecyclerView, each row with name, identifier and a resend
 * button. The base adapter hands the click listener to each holder's onBind. The button is enabled
 * only when the user can resend, and a tap disables it before passing the user to the listener.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.databinding.InviteListItemBinding
import rs.fensaria.app.tatatu.model.Users

class InvitesAdapter(clickListener: OnItemClickListener<Users>)
    : BaseRecViewAdapter<Users,
        OnItemClickListener<Users>,
        InvitesAdapter.InviteViewHolder>(clickListener) {

    /**
     * Inflated with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder =
        InviteViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.invite_list_item,
            parent, false))

    class InviteViewHolder(val itemBinding: InviteListItemBinding)
        : BaseViewHolder<Users, OnItemClickListener<Users>>(itemBinding.root) {

        override fun onBind(item: Users, listener: OnItemClickListener<Users>?) {
            this.itemBinding.inviteNameTextView.text = item.name
            this.itemBinding.inviteEmailTextView.text = item.indentifier

            // This handler stays in place when resending is not allowed or the listener is null.
            this.itemBinding.resendInviteButton.setOnClickListener { listener?.onItemClick(item) }

            // Holders are reused, so both branches set the enabled state. Otherwise a button
            // disabled by a tap would stay disabled when the holder is bound to another user.
            if (item.canResend()) {
                this.itemBinding.resendInviteButton.isEnabled = true

                listener?.let { clickListener ->
                    this.itemBinding.resendInviteButton.apply {
                        isEnabled = true
                        // Disable the button once tapped so the invite is only resent once
                        setOnClickListener {
                            isEnabled = false
                            clickListener.onItemClick(item)
                        }
                    }
                }
            } else {
                this.itemBinding.resendInviteButton.isEnabled = false
            }
        }

        override fun getImageViewsToRecycle(): Set<ImageView?> {
            // The row has no image views, so the set is empty.
            return emptySet()
        }
    }
}
