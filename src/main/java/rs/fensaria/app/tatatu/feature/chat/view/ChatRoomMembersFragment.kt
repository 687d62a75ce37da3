/*
 * Lists a chat room's members, taken from the room passed in the arguments. configureLayout reads
 * the room and fills a fixed MembersAdapter from its participantDetails. bindLayout uses the same
 * room for the title, so it must run after configureLayout. The list is built once and is not
 * refreshed while the screen is shown.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.FragmentChatRoomMembersBinding
import rs.fensaria.app.tatatu.model.chat.ChatUser
import rs.fensaria.app.tatatu.model.chat.Room

/**
 * The members of a chat room: each one's picture, name and username.
 */
class ChatRoomMembersFragment : BaseFragment() {

    companion object {
        /**
         * The key the room is stored under in the arguments; newInstance and configureLayout must
         * use the same one.
         */
        private const val ROOM = "extra_param_1"

        /**
         * A null room is accepted. The screen then shows no members and a title with an empty
         * name.
         */
        fun newInstance(currentRoom: Room?) = ChatRoomMembersFragment().apply { arguments = bundleOf(ROOM to currentRoom) }
    }

    private lateinit var binding: FragmentChatRoomMembersBinding
    private var room: Room? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_room_members, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        configureLayout(binding.root)
        return binding.root
    }

    override fun configureLayout(view: View) {
        // A missing argument gives null, and a null room or null participantDetails gives an empty
        // list below.
        room = arguments?.getSerializable(ROOM) as Room?
        binding.membersList.layoutManager = LinearLayoutManager(requireContext())
        binding.membersList.adapter = MembersAdapter(room?.participantDetails.orEmpty())
    }

    override fun bindLayout() {
        binding.backArrow.setOnClickListener { requireActivity().onBackPressed() }
        // The room name comes from getRoomName for the current user's id, or is empty when there
        // is no room, and fills the chat_members_of format.
        binding.tvTitle.text = getString(R.string.chat_members_of, room?.getRoomName(getUser()?.uid).orEmpty())
    }

    private class MembersAdapter(private val members: List<ChatUser>) : RecyclerView.Adapter<MembersAdapter.MemberVH>() {

        class MemberVH(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The picture view sits inside the included profilePicture layout, so it is found in
             * two steps.
             */
            val picture: ImageView = view.findViewById<View>(R.id.profilePicture).findViewById(R.id.picture)
            val name: TextView = view.findViewById(R.id.name)
            val username: TextView = view.findViewById(R.id.username)
        }

        override fun getItemCount(): Int = members.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MemberVH(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_room_member, parent, false))

        override fun onBindViewHolder(holder: MemberVH, position: Int) {
            val member = members[position]
            holder.picture.setProfilePicture(member.avatar)
            // Only the parts that are present are joined. A first name Ana with no last name gives
            // "Ana", and a member with neither gets an empty name.
            holder.name.text = listOfNotNull(member.firstName, member.lastName).joinToString(" ")
            holder.username.text = member.username
        }
    }
}
