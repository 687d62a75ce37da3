/*
 * Lists users in rows of follow_list_item. onCreateViewHolder inflates one binding per row, and
 * UserViewHolder fills that binding from a User and sends its taps to the FollowClickListener the
 * base adapter holds. updateItem finds a row by uid and swaps in the changed User through the base
 * adapter's updateAt, so a relationship change redraws only that row.
 */
package rs.fensaria.app.tatatu.feature.post.likeOrTag.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.databinding.FollowListItemBinding
import rs.fensaria.app.tatatu.feature.account.followFriendList.util.setupFollowButtons
import rs.fensaria.app.tatatu.feature.account.followFriendList.util.setupListUser
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment.BaseFollowFragment
import rs.fensaria.app.tatatu.model.User

/**
 * The users who liked a post, or who are tagged on it: each with the button of the signed-in
 * user's relationship to them. A tap on a row opens the user, a tap on the button acts on the
 * relationship ([clickListener]).
 */
class PostLikeOrTagAdapter(
    clickListener: BaseFollowFragment.FollowClickListener,
    private val context: Context
) : BaseRecViewAdapter<User, BaseFollowFragment.FollowClickListener, PostLikeOrTagAdapter.UserViewHolder>(clickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder =
        UserViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.follow_list_item, parent, false))

    /** Shows [user] (its relationship changed) in place of the row with its uid. */
    fun updateItem(user: User) {
        // The match is by uid, not by object, so a User rebuilt from a server answer still finds
        // its row. When no row has that uid, index is -1 and nothing changes.
        val index = items.indexOfFirst { it.uid == user.uid }
        if (index >= 0) updateAt(index, user)
    }

    class UserViewHolder(private val itemBinding: FollowListItemBinding) :
        BaseViewHolder<User, BaseFollowFragment.FollowClickListener>(itemBinding.root) {

        override fun onBind(item: User, listener: BaseFollowFragment.FollowClickListener?) {
            // Without a listener the row is not bound at all, so a recycled row keeps what it
            // showed before. The follow buttons and the row tap both need the listener.
            listener ?: return
            itemBinding.user = item
            setupListUser(itemBinding.followerAvatar, item)
            setupFollowButtons(item, itemBinding.followStatusButtons, itemBinding.root, listener)
            itemBinding.root.setOnClickListener { listener.onItemClick(item) }
            // The binding of user is applied now rather than on the next frame, so a reused row
            // does not briefly show the previous user.
            itemBinding.executePendingBindings()
        }

        /**
         * Names the avatar's picture view, found inside the included avatar layout by
         * R.id.picture, as this row's image to recycle.
         */
        override fun getImageViewsToRecycle(): Set<ImageView?> =
            setOf(itemBinding.followerAvatar.root.findViewById<ImageView>(R.id.picture))
    }
}
