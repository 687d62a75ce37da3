/*
 * Lists follow requests as rows inflated from follow_request_list_item; BaseRecViewAdapter holds
 * the items and passes the listener to each holder's onBind. A holder sets the User on the row
 * binding and fills the avatar part with setupListUser. It then wires the row to onItemClick, and
 * the accept and refuse buttons to onAnswer with true or false.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.databinding.FollowRequestListItemBinding
import rs.fensaria.app.tatatu.feature.account.followFriendList.util.setupListUser
import rs.fensaria.app.tatatu.model.User

/** The follow requests received: a tap on a row opens the requester's profile, its buttons answer the request. */
class FollowRequestsAdapter(clickListener: RequestClickListener) :
    BaseRecViewAdapter<User, FollowRequestsAdapter.RequestClickListener, FollowRequestsAdapter.RequestViewHolder>(clickListener) {

    interface RequestClickListener {
        fun onItemClick(user: User)
        fun onAnswer(user: User, accept: Boolean)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RequestViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.follow_request_list_item, parent, false)
    )

    class RequestViewHolder(private val itemBinding: FollowRequestListItemBinding) :
        BaseViewHolder<User, RequestClickListener>(itemBinding.root) {

        // listener may be null; the taps then do nothing.
        override fun onBind(item: User, listener: RequestClickListener?) {
            itemBinding.user = item
            setupListUser(itemBinding.followerAvatar, item)
            itemBinding.root.setOnClickListener { listener?.onItemClick(item) }
            itemBinding.requestActions.acceptButton.setOnClickListener { listener?.onAnswer(item, true) }
            itemBinding.requestActions.refuseButton.setOnClickListener { listener?.onAnswer(item, false) }
            // Applies the new user now rather than on the next frame, so a recycled row never
            // shows the previous one.
            itemBinding.executePendingBindings()
        }

        // Names the avatar picture as the one image of this row to recycle.
        override fun getImageViewsToRecycle(): Set<ImageView> =
            setOf(itemBinding.followerAvatar.roundAvatarImageView.findViewById(R.id.picture))
    }
}
