/*
 * Lists the people the user can call and starts a voice or video call with one of them. The view
 * model loads the rooms and filters them by the search text. The fragment observes the rooms and
 * the loading state, and hands each new list to PeopleAdapter whole. Both the first view creation
 * and pull to refresh call loadRooms, and the swipe spinner follows isLoading. Each row takes its
 * name, username and picture from room.getParticipant for the current user's id, and its two
 * buttons pass the room to call with the chosen type.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.SearchListener
import rs.fensaria.app.tatatu.core.ui.SearchTextWatcher
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.FragmentChatCallCreationBinding
import rs.fensaria.app.tatatu.databinding.ItemChatCallCreationBinding
import rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatOrCallCreationViewModel
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.VoiceVideoCallType
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallActivity
import rs.fensaria.app.tatatu.model.chat.Room

/**
 * The people the user can call (the other members of the private rooms), searched by name: each
 * with a voice call and a video call.
 */
class ChatCallCreationFragment : BaseFragment() {

    private lateinit var binding: FragmentChatCallCreationBinding
    /**
     * Koin creates the view model for this fragment.
     */
    private val viewModel: ChatOrCallCreationViewModel by viewModel()
    private val adapter = PeopleAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_call_creation, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        configureLayout(binding.root)
        return binding.root
    }

    override fun configureLayout(view: View) {
        binding.chatRoomsRV.layoutManager = LinearLayoutManager(requireContext())
        binding.chatRoomsRV.adapter = adapter
        // Each emission replaces the whole list. An empty one, such as a search with no match,
        // shows the no-result label instead.
        viewModel.rooms.observe(viewLifecycleOwner) { rooms ->
            adapter.setItems(rooms)
            binding.noResult.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.srl.isRefreshing = it }
        viewModel.loadRooms()
    }

    override fun bindLayout() {
        binding.toolbar.findViewById<TextView>(R.id.tvTitle).setText(R.string.chat_new_call)
        binding.toolbar.findViewById<View>(R.id.backArrow).setOnClickListener { requireActivity().onBackPressed() }
        binding.srl.setOnRefreshListener { viewModel.loadRooms() }
        // An emptied box is still sent to search, as an empty query, so the view model learns of
        // the clearing as well as of typed text.
        binding.searchBox.searchLabelEditText.addTextChangedListener(SearchTextWatcher(object : SearchListener {
            override fun onQueryStringIsEmpty() = viewModel.search("")
            override fun onQueryStringAvailable(query: String) = viewModel.search(query)
        }, 1))
    }

    private inner class PeopleAdapter : RecyclerView.Adapter<PeopleAdapter.PersonVH>() {
        private var rooms: List<Room> = emptyList()

        inner class PersonVH(val binding: ItemChatCallCreationBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * The list is replaced, not merged, and every row is redrawn; rooms always holds the list
         * the view model sent last.
         */
        fun setItems(items: List<Room>) {
            rooms = items
            notifyDataSetChanged()
        }

        override fun getItemCount() = rooms.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PersonVH(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chat_call_creation, parent, false))

        override fun onBindViewHolder(holder: PersonVH, position: Int) {
            val room = rooms[position]
            // The current user's id is what the room's participant and name lookups are given.
            // With no signed-in user it is null and is passed on as null.
            val me = getUser()?.uid
            val person = room.getParticipant(me)
            holder.binding.container.setName(room.getName1(me))
            holder.binding.container.setUsername(person?.username)
            holder.binding.container.roundAvatarImageView.findViewById<ImageView>(R.id.picture).setProfilePicture(person?.avatar)
            holder.binding.call.setOnClickListener { call(room, VoiceVideoCallType.VOICE) }
            holder.binding.videoCall.setOnClickListener { call(room, VoiceVideoCallType.VIDEO) }
        }

        private fun call(room: Room, type: VoiceVideoCallType) {
            val me = getUser()?.uid
            // A room without a participant id for the other side starts no call and shows nothing.
            val personId = room.getParticipantId(me) ?: return
            CallActivity.startCall(requireContext(), personId, room.getName1(me), room.getRoomAvatar(me), type)
        }
    }
}
