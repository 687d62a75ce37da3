/*
 * Lets the user search for other users and then open a private chat with one, collect members for
 * a new group, or add members to an existing room, depending on the flags given to newInstance.
 * onCreateView inflates the binding, then configureLayout builds the adapters and picks the mode,
 * and subscribeToLiveData routes SearchViewModel results into the user list and
 * ChatRoomsViewModel's newChatRoom into navigation. Selected users are kept in newGroup, which is
 * exposed through data() and removeUser to ChatNewGroupUserSearchAdapter. Each selection change
 * refreshes both lists and toggles the Next button. Typing goes through SearchTextWatcher to
 * performSearch, which shows the spinner until a result observer stops it.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.SearchListener
import rs.fensaria.app.tatatu.core.ui.SearchTextWatcher
import rs.fensaria.app.tatatu.core.ui.hideKeyboard
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.ui.showKeyboard
import rs.fensaria.app.tatatu.databinding.FragmentChatUserSearchBinding
import rs.fensaria.app.tatatu.feature.chat.chatRoomList.ChatRoomsViewModel
import rs.fensaria.app.tatatu.feature.chat.view.adapter.ChatNewGroupAdapterInterface
import rs.fensaria.app.tatatu.feature.chat.view.adapter.ChatNewGroupUserSearchAdapter
import rs.fensaria.app.tatatu.feature.search.view.adapter.ChatUserResultAdapter
import rs.fensaria.app.tatatu.feature.search.view.viewModel.SearchViewModel
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.event.ChatGroupUserRemovedEvent
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2

class ChatUserSearchFragment : BaseFragment(), ChatNewGroupAdapterInterface {

    private lateinit var binding: FragmentChatUserSearchBinding
    lateinit var userAdapter: ChatUserResultAdapter
    val viewModel by viewModel<SearchViewModel>()
    val chatViewModel by viewModel<ChatRoomsViewModel>()

    /**
     * Users picked so far, newest first because addMemberToGroup inserts at index 0;
     * switchToNewGroupMode empties it.
     */
    var newGroup: ArrayList<User> = arrayListOf()

    companion object {
        val logTag: String = ChatUserSearchFragment::class.java.simpleName
        val NEW_GROUP = "new_group"
        val ADD_MEMBER = "add_member"
        val ROOM_ID = "room_id"

        // With every default the fragment runs in plain search mode, where a tap opens a private
        // room; rooId is read back only when ADD_MEMBER is true.
        fun newInstance(newGroup: Boolean = false, addMember: Boolean = false, rooId: String = "") = ChatUserSearchFragment().apply {
                arguments = bundleOf(NEW_GROUP to newGroup, ADD_MEMBER to addMember, ROOM_ID to rooId)
            }
    }
    
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentChatUserSearchBinding>(inflater, R.layout.fragment_chat_user_search, container, false).apply {
                lifecycleOwner = this@ChatUserSearchFragment
            }

        // configureLayout must run before subscribeToLiveData, because the observers use
        // userAdapter, a lateinit field that configureLayout creates.
        configureLayout(binding.root)
        subscribeToLiveData()
        return binding.root
    }

    override fun configureLayout(view: View) {
        (activity as? BaseActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayShowHomeEnabled(false)

            binding.toolbar.findViewById<AppCompatImageView>(R.id.backArrow)
                .visibility = View.VISIBLE
            binding.toolbar.findViewById<EmojiAppCompatTextView>(R.id.tvNext)
                .setOnClickListener {
                    // In add-member mode all of newGroup goes to addMembers with the room id, and
                    // the activity finishes on completion. Otherwise two or more users open
                    // ChatNewGroupFragment, one user opens a private room, and an empty selection
                    // does nothing.
                    if (arguments?.getBoolean(ADD_MEMBER) == true) {
                        chatViewModel.addMembers(newGroup, arguments?.getString(ROOM_ID).toString()) { activity?.finish() }
                    } else {
                        if (newGroup.size > 1) {
                            (activity as ChatActivity).addFragment(
                                ChatNewGroupFragment.newInstance(newGroup) as BaseFragment
                            )
                        } else if (newGroup.size == 1) {
                            chatViewModel.getPrivateRoom(newGroup[0].uid)
                        }
                    }
                }
        }

        // The group flag here comes only from NEW_GROUP; add-member mode turns groupMode on
        // afterwards through switchToNewGroupMode.
        userAdapter = ChatUserResultAdapter(this,
            arguments?.getBoolean(NEW_GROUP) == true,
            object : OnItemClickListener<User> {
                override fun onItemClick(item: User) {
                    hideKeyboard(binding.root)
                    if (userAdapter.groupMode) {
                        // A tap toggles selection: a user whose uid is already in newGroup is
                        // removed and any other user is added. The 0 passed as position is not
                        // read by removeUser.
                        if (newGroup.firstOrNull { u -> u.uid == item.uid } != null) {
                            removeUser(item, 0)
                        } else {
                            addMemberToGroup(item)
                        }
                    } else {
                        chatViewModel.getPrivateRoom(item.uid)
                    }
                }
            }
        )

        binding.userList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = userAdapter
            itemAnimator = null

            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        }

        // NEW_GROUP and ADD_MEMBER both lead to group mode. This has to come after userAdapter is
        // assigned, because switchToNewGroupMode writes its groupMode.
        if (arguments?.getBoolean(NEW_GROUP) == true) {
            switchToNewGroupMode()
        } else {
            if (arguments?.getBoolean(ADD_MEMBER) == true) {
                switchToNewGroupMode()
            }
        }

        binding.tvNewGroup.setOnClickListener {

        }
    }


    private fun addMemberToGroup(user: User) {
        newGroup.add(0, user)

        // A size of 1 means the list was just empty, so the whole adapter is redrawn. Larger sizes
        // animate the insert at the top and scroll there so the newest pick is visible.
        when (newGroup.size) {
            1 -> binding.rvNewGroup.adapter?.notifyDataSetChanged()
            else -> {
                binding.rvNewGroup.adapter?.notifyItemInserted(0)
                binding.rvNewGroup.smoothScrollToPosition(0)
            }
        }
        //update search list item
        userAdapter.refreshItem(user)

        // Next is visible only while at least one user is selected.
        binding.toolbar.findViewById<EmojiAppCompatTextView>(R.id.tvNext)
            .visibility = if (newGroup.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun removeUser(user: User, position: Int) {
        // The index is read before removal so the notice names the slot the user held. For
        // example, with [C, B, A], removing B notifies position 1. The position argument is
        // ignored.
        val index = newGroup.indexOf(user)
        newGroup.remove(user)

        binding.rvNewGroup.adapter?.notifyItemRemoved(index)

        //update search list item
        userAdapter.refreshItem(user)
        binding.toolbar.findViewById<EmojiAppCompatTextView>(R.id.tvNext)
            .visibility = if (newGroup.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Returns the fragment's own list rather than a copy, so the adapter sees later additions and
     * removals.
     */
    override fun data(): ArrayList<User> = newGroup

    /**
     * Starts each group with an empty selection and shows the selected-members row in place of the
     * new-group prompt.
     */
    private fun switchToNewGroupMode() {
        newGroup.clear()

        userAdapter.groupMode = true
        binding.tvNewGroup.visibility = View.GONE
        binding.rvNewGroup.visibility = View.VISIBLE
        binding.tvNewGroupTitle.visibility = View.VISIBLE
        binding.rvNewGroup.adapter = ChatNewGroupUserSearchAdapter(this)

    }

    override fun bindLayout() {
        // Pull-to-refresh is disabled, but the code still sets isRefreshing to use the layout as a
        // loading spinner.
        binding.srl.isEnabled = false

        binding.toolbar.findViewById<AppCompatImageView>(R.id.backArrow)
            .setOnClickListener { requireActivity().onBackPressed() }

        binding.root.setOnClickListener {
            binding.searchLabelEditText.requestFocus()
            showKeyboard(binding.searchLabelEditText)
        }

        binding.searchLabelEditText.addTextChangedListener(
            SearchTextWatcher(object : SearchListener {
                // Clearing the query resets the spinner, focus, pending search, results and
                // no-results text, then runs an empty search, which also shows the user list
                // label.
                override fun onQueryStringIsEmpty() {
                    binding.apply {
                        if (srl.isRefreshing) {
                            srl.isRefreshing = false
                        }
                        searchLabelEditText.clearFocus()
                        viewModel.cancelSearch()
                        userAdapter.clear()
                        noResultsFoundTextView.visibility = View.GONE

                        performSearch("")
                    }
                }

                override fun onQueryStringAvailable(query: String) {
                    performSearch(query)
                }
            }, 0)
        )

        binding.searchLabelEditText.apply {
            setSingleLine(true)
            // Only a non-blank query submitted with the search action triggers a search. Returning
            // false leaves the editor action unconsumed.
            setOnEditorActionListener { v, actionId, _ ->
                if (!v.text.isNullOrBlank()) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        performSearch(v.text.toString())
                    }
                }

                false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so onUserRemoved is delivered only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        // Observers registered by this fragment are cleared on the view model before the pause
        // completes.
        viewModel.clearObservers(this)

        super.onPause()
    }

    fun subscribeToLiveData() {
        // Only a non-empty media list stops the spinner and hides the no-results text;
        // showMediaData has no body, so nothing is drawn.
        viewModel.mediaSearchResultsLiveData.observe(viewLifecycleOwner) { videos ->
            videos?.let {
                if (it.isNotEmpty()) {
                    binding.apply {
                        if (srl.isRefreshing) {
                            srl.isRefreshing = false
                        }
                        noResultsFoundTextView.visibility = View.GONE
                        showMediaData(it)
                    }
                }
            }
        }

        viewModel.usersSearchResultsLiveData.observe(viewLifecycleOwner) { users ->
            if (users.isNullOrEmpty()) {
                binding.userListLabel.visibility = View.GONE
                userAdapter.clear()
            } else {
                binding.apply {
                    if (srl.isRefreshing) {
                        srl.isRefreshing = false
                    }
                    noResultsFoundTextView.visibility = View.GONE
                    showUserData(users)
                }
            }
        }

        viewModel.noResultsLiveData.observe(viewLifecycleOwner) { isShown ->
            if (isShown) {
                binding.apply {
                    if (srl.isRefreshing) {
                        srl.isRefreshing = false
                    }
                    userAdapter.clear()
                    userListLabel.visibility = View.GONE
                    noResultsFoundTextView.visibility = View.VISIBLE
                }
            }
        }

        chatViewModel.newChatRoom.observe(viewLifecycleOwner) {
            // A non-null room comes from either private-room path, a tap in plain mode or Next
            // with one user. It opens the chat screen and closes this activity.
            if (it != null) {
                ChatActivity.openChatMessageFragment(requireContext(), it)
                activity?.finish()
            }
        }

    }

    fun performSearch(query: String) {
        // The label shows only for the empty query, which is the reset path from
        // onQueryStringIsEmpty.
        binding.userListLabel.visibility = if (query == "") View.VISIBLE else View.GONE
        binding.srl.isRefreshing = true
        binding.noResultsFoundTextView.visibility = View.GONE

        viewModel.performUserSearch(query)
    }

    fun showMediaData(videos: List<TTUVideoV2>) {

    }

    private fun showUserData(users: List<User>) {
        // The adapter gets a new mutable copy, so later changes to the observed list do not reach
        // it.
        userAdapter.setItems(users.toMutableList())

    }

//region Events handling
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRemoved(event: ChatGroupUserRemovedEvent) {
        // The event supplies the removed row's position and user. Only the two adapters are
        // notified here, and newGroup is not changed by this handler.
        binding.rvNewGroup.adapter?.notifyItemRemoved(event.position)
        userAdapter.refreshItem(event.user)
    }
//endregion
}
