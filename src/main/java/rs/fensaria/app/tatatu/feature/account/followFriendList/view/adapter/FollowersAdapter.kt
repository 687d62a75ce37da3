/*
 * Shows a list of User rows for a follow list by inflating follow_list_item through data binding
 * and filling each row in the nested view holder. The holder binds the avatar and follow buttons
 * through shared helpers, shows a token balance only when the list is the viewer's own profile,
 * and sends row clicks to the listener. updateItem replaces a row in place, matched by uid.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.databinding.FollowListItemBinding
import rs.fensaria.app.tatatu.feature.account.followFriendList.util.setupFollowButtons
import rs.fensaria.app.tatatu.feature.account.followFriendList.util.setupListUser
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment.BaseFollowFragment
import rs.fensaria.app.tatatu.model.User

class FollowersAdapter(
    clickListener: BaseFollowFragment.FollowClickListener,
    private val isMyProfile: Boolean
) : BaseRecViewAdapter<User, BaseFollowFragment.FollowClickListener, FollowersAdapter.FollowersViewHolder>(clickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowersViewHolder {
        val binding: FollowListItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.follow_list_item,
                parent,
                false
            )
        // Each holder gets the same isMyProfile flag, so every row makes the same choice about
        // showing the balance.
        return FollowersViewHolder(binding, isMyProfile)
    }

    fun updateItem(follower: User) {
        // indexOfFirst returns -1 when no item has this uid, so a user who is not already in the
        // list is ignored rather than added.
        var updateIndex = items.indexOfFirst { it.uid == follower.uid }

        if (updateIndex >= 0) {
            updateAt(updateIndex, follower)
        }
    }

    class FollowersViewHolder(
        val itemBinding: FollowListItemBinding,
        private val isMyProfile: Boolean
    ) :
        BaseViewHolder<User, BaseFollowFragment.FollowClickListener>(
            itemBinding.root
        ) {

        override fun onBind(item: User, listener: BaseFollowFragment.FollowClickListener?) {
            itemBinding.run {
                // The user, buttons and click handler are only set when a listener is given; with
                // a null listener the bind only flushes pending bindings.
                listener?.let {
                    user = item
                    setupListUser(followerAvatar, user!!)
                    if (isMyProfile) {
                        itemBinding.followerAvatar.followerTTUBalanceTextView.visibility =
                            View.VISIBLE
                        // A null balanceInfo or balance is shown as a formatted 0.0.
                        itemBinding.followerAvatar.followerTTUBalanceTextView.text =
                            (item.balanceInfo?.balance ?: 0.0).formatTTUTokens()
                    } else {
                        // Both branches set visibility because holders are reused between rows,
                        // and GONE leaves no space for the hidden text.
                        itemBinding.followerAvatar.followerTTUBalanceTextView.visibility =
                            View.GONE
                    }

                    setupFollowButtons(item, followStatusButtons, root, listener)
                    root.setOnClickListener {
                        listener.onItemClick(item)
                    }
                }

                // Runs the pending binding now, so the row shows the new user in this frame.
                executePendingBindings()
            }
        }

        /**
         * Returns the avatar's inner picture view, found by R.id.picture inside
         * roundAvatarImageView, to the base holder.
         */
        override fun getImageViewsToRecycle(): Set<ImageView> =
            setOf(
                itemBinding.followerAvatar.roundAvatarImageView.findViewById<ImageView>(R.id.picture)
            )
    }

}
