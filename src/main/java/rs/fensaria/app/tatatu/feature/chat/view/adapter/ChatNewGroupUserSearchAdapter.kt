/*
 * Shows the users picked for a new chat group and lets a tap remove one. The adapter keeps no list
 * of its own: both the item count and each bind read fragInterface.data(), so that list must be
 * non-null whenever RecyclerView asks for either, or the !! throws. A tap passes the tapped user
 * and its position back through fragInterface.removeUser.
 */
package rs.fensaria.app.tatatu.feature.chat.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.ItemChatNewGroupUserSearchBinding
import rs.fensaria.app.tatatu.model.User

class ChatNewGroupUserSearchAdapter(
    var fragInterface: ChatNewGroupAdapterInterface
) : RecyclerView.Adapter<ChatNewGroupUserSearchAdapter.ChatUserVH>() {

    class ChatUserVH(var binding: ItemChatNewGroupUserSearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUserVH {
        return ChatUserVH(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chat_new_group_user_search, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChatUserVH, position: Int) {
        // The position captured here is the one later handed to removeUser, fixed at bind time.
        val user: User = fragInterface.data()!![position]

        holder.binding.user = user
        holder.binding.profilePicture.findViewById<ImageView>(R.id.picture).setProfilePicture(user.picture)
        holder.binding.root.setOnClickListener {
            (holder.binding.root).post {
                fragInterface.removeUser(user, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return fragInterface.data()!!.size
    }
}
