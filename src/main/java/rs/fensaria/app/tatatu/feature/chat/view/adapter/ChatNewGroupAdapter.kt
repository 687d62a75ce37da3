/*
 * Shows a list of users in a RecyclerView, reading both the list and its size from the supplied
 * interface on each bind and count, so the adapter keeps no copy of its own. Each row shows the
 * user's picture, and tapping the row hands that user and its current position back to the
 * interface for removal.
 */
package rs.fensaria.app.tatatu.feature.chat.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.ItemChatNewGroupUserBinding
import rs.fensaria.app.tatatu.model.User

class ChatNewGroupAdapter(
    var fragInterface: ChatNewGroupAdapterInterface
): RecyclerView.Adapter<ChatNewGroupAdapter.ChatUserVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUserVH =
        ChatUserVH(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_chat_new_group_user,
            parent,
            false
        ))

    override fun onBindViewHolder(holder: ChatUserVH, position: Int) {
        val user = fragInterface.data()!![position]

        holder.binding.apply {
            this.user = user
            profilePicture.findViewById<ImageView>(R.id.picture).setProfilePicture(user.picture)
            root.setOnClickListener {
                // adapterPosition is read at click time rather than capturing position, so it
                // reflects rows removed since this holder was bound.
                fragInterface.removeUser(user, holder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int =
        fragInterface.data()!!.size

    class ChatUserVH(var binding: ItemChatNewGroupUserBinding) :
        RecyclerView.ViewHolder(binding.root)
}
