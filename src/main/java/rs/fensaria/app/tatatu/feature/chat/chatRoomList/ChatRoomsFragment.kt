/*
 * Shows the signed-in user's rooms, fed by ChatRoomsViewModel. configureLayout, called from
 * onCreateView, builds the adapter and observes shownRooms and isLoading. bindLayout wires the
 * toolbar, pull-to-refresh and the search box, whose text goes to searchRooms and comes back
 * filtered through shownRooms. onResume asks the view model to reload the rooms each time the
 * screen returns. Every way onward casts the host to ChatActivity and pushes a fragment there, so
 * this fragment only works inside that activity.
 */
package rs.fensaria.app.tatatu.feature.chat.chatRoomList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.SearchListener
import rs.fensaria.app.tatatu.core.ui.SearchTextWatcher
import rs.fensaria.app.tatatu.databinding.FragmentChatRoomsBinding
import rs.fensaria.app.tatatu.feature.chat.view.ChatActivity
import rs.fensaria.app.tatatu.feature.chat.view.ChatCallCreationFragment
import rs.fensaria.app.tatatu.feature.chat.view.ChatMessagesFragment
import rs.fensaria.app.tatatu.feature.chat.view.ChatUserSearchFragment

/**
 * The user's chat rooms, searched by name, refreshed by pulling down and kept up to date by the
 * chat hub. A room opens its conversation; the toolbar starts a conversation, a group or a call.
 */
class ChatRoomsFragment : BaseFragment() {

    private lateinit var binding: FragmentChatRoomsBinding
    val viewModel: ChatRoomsViewModel by viewModel()
    private lateinit var adapter: ChatRoomsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_rooms, container, false)
        // Ties bound LiveData to the view's lifecycle, so a destroyed view stops receiving updates
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        configureLayout(binding.root)
        return binding.root
    }

    override fun configureLayout(view: View) {
        // The id is passed as a function, not a value, so rows bound after the user has been
        // fetched use the real id even if it was null when the adapter was built.
        adapter = ChatRoomsAdapter({ viewModel.myUid }) { room ->
            (activity as ChatActivity).addFragment(ChatMessagesFragment.newInstance(room))
        }
        binding.chatRoomsRV.layoutManager = LinearLayoutManager(requireContext())
        binding.chatRoomsRV.adapter = adapter

        // Observing with the view's owner means a recreated view gets the latest list at once and
        // old views leave no observers behind.
        viewModel.shownRooms.observe(viewLifecycleOwner) { rooms ->
            adapter.setItems(rooms)
            // The box's own text decides which empty state shows: an empty list with a blank box
            // means no chats at all, and an empty list while a query is typed means no match; a
            // non-empty list hides both.
            val searching = binding.searchBox.searchLabelEditText.text.isNotBlank()
            binding.noChatContainer.visibility = if (rooms.isEmpty() && !searching) View.VISIBLE else View.GONE
            binding.noResultsContainer.visibility = if (rooms.isEmpty() && searching) View.VISIBLE else View.GONE
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.srl.isRefreshing = it }
    }

    override fun bindLayout() {
        val chat = activity as ChatActivity
        binding.toolbar.findViewById<View>(R.id.backArrow).setOnClickListener { requireActivity().onBackPressed() }
        binding.toolbar.findViewById<View>(R.id.ivNewMessage).setOnClickListener { chat.addFragment(ChatUserSearchFragment.newInstance()) }
        binding.toolbar.findViewById<View>(R.id.ivNewGroup).setOnClickListener {
            chat.addFragment(ChatUserSearchFragment.newInstance(newGroup = true))
        }
        binding.toolbar.findViewById<View>(R.id.ivNewCall).setOnClickListener { chat.addFragment(ChatCallCreationFragment()) }
        // A pull reloads every page; if a load is already running, joinRooms returns early and the
        // spinner stays on until that load ends.
        binding.srl.setOnRefreshListener { viewModel.joinRooms() }
        // An empty box resets the filter to all rooms and hides the clear icon; any query shows
        // the icon and filters by it.
        binding.searchBox.searchLabelEditText.addTextChangedListener(SearchTextWatcher(object : SearchListener {
            override fun onQueryStringIsEmpty() {
                binding.searchBox.clearSearchIconImageView.visibility = View.GONE
                viewModel.searchRooms("")
            }

            override fun onQueryStringAvailable(query: String) {
                binding.searchBox.clearSearchIconImageView.visibility = View.VISIBLE
                viewModel.searchRooms(query)
            }
        }, 1))
        // The clear icon only empties the text; the filter's reset is left to the box's text
        // watcher.
        binding.searchBox.clearSearchIconImageView.setOnClickListener { binding.searchBox.searchLabelEditText.setText("") }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen; the first time, it also shows the rooms stored on
        // the device before the server has answered.
        viewModel.joinRooms()
    }
}
