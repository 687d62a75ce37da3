package rs.fensaria.app.tatatu.feature.insight.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.databinding.FollowListItemBinding
import rs.fensaria.app.tatatu.feature.account.followFriendList.util.setupFollowButtons
import rs.fensaria.app.tatatu.feature.account.followFriendList.util.setupListUser
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment.BaseFollowFragment
import rs.fensaria.app.tatatu.model.User

/**
 * The follow listener goes to the base adapter, which hands it to each holder's onBind.
 */
class InsightsDetailNewFollowersAdapter(val clickListener: BaseFollowFragment.FollowClickListener)
    : BaseRecViewAdapter<User, BaseFollowFragment.FollowClickListener, InsightsDetailNewFollowersAdapter.InsightsDetailFollowersViewHolder>(clickListener, false){

    /**
     * <p>Create the view holder.</p>
     *
     * @param parent The parent view that holds the holder
     * @param viewType The view type passed to the recycler view
     * @return The user view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): InsightsDetailFollowersViewHolder {
        return InsightsDetailFollowersViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.follow_list_item, parent, false))
    }

    /**
     * Updates a specific user entity in the local cached data set
     *
     * @param follower: data to use to perform the update
     */
    fun updateItem(follower: User) {

        // search for the entity in the cached list
        val updateIdx = items.indexOfFirst { it.uid == follower.uid }

        // updates if the entity exists
        if (updateIdx >= 0) {

            // Replaces only the first entry whose uid matches. A follower not in the list is
            // ignored.
            updateAt(updateIdx, follower)
        }
    }

    /**
     * Specific implementation of a [BaseViewHolder] for the [InsightsDetailNewFollowersAdapter].
     *
     * @property itemBinding [ViewDataBinding] reference for this view holder
     * @constructor create a new [BaseViewHolder] wrapping a [FollowListItemBinding]
     */
    inner class InsightsDetailFollowersViewHolder(val itemBinding: FollowListItemBinding) :
            BaseViewHolder<User, BaseFollowFragment.FollowClickListener>(itemBinding.root) {

        override fun onBind(item: User, listener: BaseFollowFragment.FollowClickListener?) {
            // Without a listener, the user, avatar, follow buttons and row click are all left
            // unset.
            if (listener != null) {

                val user = item

                // The binding gets the user so the layout can read its fields.
                itemBinding.user = user

                // sets the follower picture
                setupListUser(itemBinding.followerAvatar, user)

                // sets the following/follower buttons
                setupFollowButtons(item, itemBinding.followStatusButtons, itemBinding.root, listener)

                // add the listener for general clicks
                itemBinding.root.setOnClickListener {
                    listener.onItemClick(item)
                }
            }
            // Runs whether or not a listener is present, so pending bindings are flushed on every
            // bind.
            itemBinding.executePendingBindings()

        }

        override fun getImageViewsToRecycle(): Set<ImageView> {
            TODO("not implemented")
        }
    }
}
