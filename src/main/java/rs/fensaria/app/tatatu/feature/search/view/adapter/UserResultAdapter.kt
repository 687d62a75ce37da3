/*
 * Shows user search results in one of two row layouts, fixed at construction. When linearItem is
 * true it inflates the linear row, which adds the username; when false it inflates the compact row
 * with picture and name only. Both holders bind the profile picture into the nested picture view
 * and route a row click to the shared listener with the bound user. Both also hand that same
 * picture view back for recycling.
 */
package rs.fensaria.app.tatatu.feature.search.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.ItemUserResultBinding
import rs.fensaria.app.tatatu.databinding.ItemUserResultLinearBinding
import rs.fensaria.app.tatatu.model.User

class UserResultAdapter(
    clickListener: OnItemClickListener<User>,
    private val linearItem: Boolean = false
) : BaseRecViewAdapter<User, OnItemClickListener<User>, BaseViewHolder<User, OnItemClickListener<User>>>(clickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<User, OnItemClickListener<User>> {

        // The choice ignores viewType, so every row in one adapter uses the same layout. For
        // example, UserResultAdapter(listener, linearItem = true) yields only UserVHLinear
        // holders.
        return if (linearItem) {
            val b: ItemUserResultLinearBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_user_result_linear, parent, false
            )
            UserVHLinear(b)
        } else {
            val b: ItemUserResultBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_user_result, parent, false
            )
            UserVH(b)
        }
    }

    inner class UserVH(private val binding: ItemUserResultBinding) :
        BaseViewHolder<User, OnItemClickListener<User>>(binding.root) {

        override fun onBind(item: User, listener: OnItemClickListener<User>?) {

            setProfilePicture(binding.profilePicture.findViewById<ImageView>(R.id.picture), item.picture)
            binding.name.text = item.name

            binding.root.setOnClickListener { listener!!.onItemClick(item) }

        }

        /**
         * Returns the same nested ImageView that onBind loads the picture into, so the base class
         * gets exactly the view that holds the loaded picture.
         */
        override fun getImageViewsToRecycle(): Set<ImageView> =
            setOf(binding.profilePicture.findViewById<ImageView>(R.id.picture))
    }

    inner class UserVHLinear(private val binding: ItemUserResultLinearBinding) :
        BaseViewHolder<User, OnItemClickListener<User>>(binding.root) {

        override fun onBind(item: User, listener: OnItemClickListener<User>?) {

            setProfilePicture(binding.profilePicture.findViewById<ImageView>(R.id.picture), item.picture)
            binding.name.text = item.name
            // The linear row is the only layout here with a username field, and it is filled from
            // item.username.
            binding.tvUserName.text = item.username

            binding.root.setOnClickListener { listener!!.onItemClick(item) }

        }

        override fun getImageViewsToRecycle(): Set<ImageView> =
            setOf(binding.profilePicture.findViewById<ImageView>(R.id.picture))
    }

}
