/*
 * Shows users as tappable rows for tagging people in a post. Each row inflates item_people_tag
 * through data binding, sets the user on the binding and fills the shared user-info block with
 * setupListUser. A tap anywhere on the row passes that row's User to the click listener handed to
 * the constructor. BaseRecViewAdapter owns the item list and supplies the listener to onBind.
 */
package rs.fensaria.app.tatatu.feature.createPost.view.peopleTag.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.databinding.ItemPeopleTagBinding
import rs.fensaria.app.tatatu.feature.account.followFriendList.util.setupListUser
import rs.fensaria.app.tatatu.model.User

class PeopleTagListAdapter(
    val context: Context,
    clickListener: OnItemClickListener<User>,
) : BaseRecViewAdapter<User, OnItemClickListener<User>, PeopleTagListAdapter.AddTagAdapterViewHolder>(clickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddTagAdapterViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: ItemPeopleTagBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_people_tag, parent, false
        )
        return AddTagAdapterViewHolder(binding)
    }

    inner class AddTagAdapterViewHolder(private val binding: ItemPeopleTagBinding) :
        BaseViewHolder<User, OnItemClickListener<User>>(binding.root) {

        override fun onBind(item: User, listener: OnItemClickListener<User>?) {

            binding.user = item
            setupListUser(binding.userInfo, item)
            // The listener is the one given to onBind by the base adapter, so each rebind replaces
            // the row's click handler with one for the current item.
            binding.root.setOnClickListener { listener!!.onItemClick(item) }
        }

        override fun getImageViewsToRecycle(): Set<ImageView> {
            // Returns the avatar's inner ImageView, looked up by R.id.picture, as the image the
            // base holder recycles.
            return setOf(binding.userInfo.roundAvatarImageView.findViewById<ImageView>(R.id.picture))
        }
    }
}
