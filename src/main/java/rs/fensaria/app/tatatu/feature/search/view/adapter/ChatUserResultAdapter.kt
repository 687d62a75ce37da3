/*
 * Lists users as horizontal result rows for the chat user search. Each row shows the picture,
 * name, username, a verified checkmark and a donator heart. A row is drawn as selected when its
 * user is already in the fragment's newGroup. Selection state lives in the fragment rather than
 * the adapter, and refreshItem rebinds just the matching row so that a changed selection shows.
 */
package rs.fensaria.app.tatatu.feature.search.view.adapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.ItemUserResultHorizontalBinding
import rs.fensaria.app.tatatu.feature.chat.view.ChatUserSearchFragment
import rs.fensaria.app.tatatu.model.User

class ChatUserResultAdapter(
    var fragment: ChatUserSearchFragment,
    var groupMode: Boolean = false,
    clickListener: OnItemClickListener<User>
) : BaseRecViewAdapter<User, OnItemClickListener<User>, ChatUserResultAdapter.UserVH>(clickListener) {

    /** Binds the row of [user] again (its selection changed). */
    fun refreshItem(user: User) {
        // Rows are matched by uid rather than by object identity, so a different User instance
        // with the same uid still finds its row. Only the first match is refreshed, and an unknown
        // user (index -1) changes nothing.
        val index = items.indexOfFirst { it.uid == user.uid }
        if (index >= 0) notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserVH {
        val b: ItemUserResultHorizontalBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_user_result_horizontal, parent, false
        )

        return UserVH(b)
    }

    inner class UserVH(private val binding: ItemUserResultHorizontalBinding) :
        BaseViewHolder<User, OnItemClickListener<User>>(binding.root) {

        override fun onBind(item: User, listener: OnItemClickListener<User>?) {

            setProfilePicture(binding.profilePicture.findViewById<ImageView>(R.id.picture), item.picture)
            binding.name.text = item.name
            binding.userName.text = item.username

            binding.root.setOnClickListener { listener!!.onItemClick(item) }

            binding.ivVerifiedUser.visibility =
                if (item.shouldShowCheckmark()) VISIBLE else GONE

            binding.donateHeartImage.visibility =
                if (item.isDonator) VISIBLE else GONE


            binding.checkbox.visibility = VISIBLE
            // Selected state is read from the fragment's newGroup on every bind and matched by
            // uid, so it stays correct after view recycling. The checkbox above is shown on every
            // row, even when groupMode is false.
            binding.root.isSelected = fragment.newGroup.find { it.uid == item.uid } != null
        }

        override fun getImageViewsToRecycle(): Set<ImageView> =
            setOf(binding.profilePicture.findViewById<ImageView>(R.id.picture))
    }

}
