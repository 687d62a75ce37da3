/*
 * Shows one profile's follow list and passes its row taps, search, refresh and paging to a
 * BaseFollowViewModel that each concrete screen supplies. onCreateView inflates the shared layout
 * and runs configureLayout, which builds the adapter through createAdapter and hooks the scroll,
 * search and refresh listeners to the view model. bindLayout then observes the view model's
 * LiveData and starts the first load. The profile id travels in the arguments under
 * BUNDLE_KEY_USER_ID, which withUser sets. The default adapter is also kept in followersAdapter so
 * a relationship change can update a single row; a subclass whose createAdapter does not call
 * super leaves it null.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.followFriendList.util.confirmRelationChange
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_ERROR_USER_NOT_OWNER
import rs.fensaria.app.tatatu.core.manager.RelationshipAction
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.SearchListener
import rs.fensaria.app.tatatu.core.ui.SearchTextWatcher
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.databinding.FragmentFollowBaseBinding
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.adapter.FollowersAdapter
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.BaseFollowViewModel
import rs.fensaria.app.tatatu.model.User

/**
 * Base of the follow list screens: a list of users of one profile (its id in the arguments), with
 * search, pull to refresh, a page more near the end, and each row's relationship button (an
 * unfollow or a cancelled request is confirmed first).
 */
abstract class BaseFollowFragment : BaseFragment() {

    /**
     * What a row of a follow list does: a tap opens the user's profile, its relationship button
     * goes to [onActionClick]. [user] is the signed-in user, whose own row has no button.
     */
    abstract class FollowClickListener(val fragment: Fragment, val user: User?) : OnItemClickListener<User> {

        /**
         * Opens the tapped row's profile by its uid through the fragment's context, so it must run
         * while the fragment is attached, since requireContext throws otherwise.
         */
        override fun onItemClick(user: User) {
            AccountActivity.openProfileFragment(fragment.requireContext(), user.uid)
        }

        abstract fun onActionClick(user: User)
    }

    protected lateinit var binding: FragmentFollowBaseBinding

    protected abstract val viewModel: BaseFollowViewModel

    /** Whether the list can be searched by name. */
    protected open val searchable = false

    /** The text shown while the list is empty. */
    protected abstract val emptyText: Int

    /**
     * Reads the id that withUser put in; it is an empty string when there are no arguments or no
     * such key.
     */
    protected val userId: String get() = arguments?.getString(BUNDLE_KEY_USER_ID).orEmpty()

    /**
     * The second argument is true when the listed profile is the signed-in user's own, matched
     * against either its uid or its id. The built adapter is also kept for single-row updates.
     */
    protected open fun createAdapter(listener: FollowClickListener): androidx.recyclerview.widget.RecyclerView.Adapter<*> =
        FollowersAdapter(listener, userId == getUser()?.uid || userId == getUser()?.id).also { followersAdapter = it }

    /**
     * Stays null for subclasses whose createAdapter builds another adapter. The row update and
     * showUsers then do nothing here.
     */
    private var followersAdapter: FollowersAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_base, container, false)
        return binding.root.apply { configureLayout(this) }
    }

    override fun configureLayout(view: View) {
        binding.followList.layoutManager = LinearLayoutManager(requireContext())
        // The listener captures the signed-in user as of this moment. Button taps go to the view
        // model, which works out the action from the row's relationship.
        binding.followList.adapter = createAdapter(object : FollowClickListener(this, getUser()) {
            override fun onActionClick(user: User) = viewModel.onRelationshipActionClick(user)
        })
        // The view model's endless scroll listener asks for the next page as the list nears its
        // end.
        binding.followList.addOnScrollListener(viewModel.scrollListener)
        binding.searchField.visibility = if (searchable) View.VISIBLE else View.GONE
        // An emptied field and a query both go to search, which reloads from page 0.
        // MIN_SEARCH_CHARS is handed to the watcher with the listener.
        binding.searchField.addTextChangedListener(SearchTextWatcher(object : SearchListener {
            override fun onQueryStringIsEmpty() = viewModel.search("")
            override fun onQueryStringAvailable(query: String) = viewModel.search(query)
        }, MIN_SEARCH_CHARS))
        // Pull to refresh reloads page 0 and keeps the current search, since load does not clear
        // the query.
        binding.srl.setOnRefreshListener { viewModel.load(userId) }
    }

    override fun bindLayout() {
        // Every posted list, whether first page or later, stops the spinner and replaces all rows.
        // The empty text is set again from the subclass each time.
        viewModel.listLiveData.observe(viewLifecycleOwner) { users ->
            binding.srl.isRefreshing = false
            showUsers(users)
            binding.emptyText.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
            binding.emptyText.setText(emptyText)
        }
        // Any error stops the spinner, but only the not-owner code shows a message: the
        // private-lists text in the empty view. Other errors leave the list as it was.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { code ->
            binding.srl.isRefreshing = false
            if (code == SERVER_ERROR_USER_NOT_OWNER) {
                binding.emptyText.visibility = View.VISIBLE
                binding.emptyText.setText(R.string.profile_private_lists)
            }
        }
        // Updates only the changed row in the default adapter.
        viewModel.relationshipChangeLiveData.observe(viewLifecycleOwner) { followersAdapter?.updateItem(it) }
        // An unfollow or a request cancel is confirmed in a dialog first, and other actions run at
        // once. resetActionLD then posts null, so an action is handled once; the null check above
        // skips that reset value when it arrives.
        viewModel.actionRequestLiveData.observe(viewLifecycleOwner) { action ->
            action ?: return@observe
            when (action) {
                RelationshipAction.FOLLOWING_FRIENDS_ACTION -> confirm(R.string.profile_unfollow, R.string.profile_unfollow_hint)
                RelationshipAction.REQUEST_CANCEL_ACTION -> confirm(R.string.profile_cancel_request, R.string.profile_cancel_request_hint)
                else -> viewModel.handleRelationChange()
            }
            viewModel.resetActionLD()
        }
        // The first load, run each time the view's observers are set up.
        viewModel.load(userId)
        // a loaded list follows the signed-in user fetched anew (an answered request changes it)
        mBaseActivity?.userLiveData?.observe(viewLifecycleOwner) { if (viewModel.listLiveData.value != null) viewModel.load(userId) }
    }

    /** Shows the users of the list. */
    protected open fun showUsers(users: List<User>) {
        // Copies into a mutable list for the adapter; nothing happens when followersAdapter is
        // null.
        followersAdapter?.setItems(users.toMutableList())
    }

    private fun confirm(action: Int, hint: Int) {
        // Without a cached user no dialog is shown. The change runs only from the dialog's confirm
        // callback.
        val user = viewModel.cachedUser ?: return
        confirmRelationChange(user, action, hint) { viewModel.handleRelationChange() }
    }

    companion object {
        const val BUNDLE_KEY_USER_ID = "USER_ID"
        const val MIN_SEARCH_CHARS = 2

        /**
         * Replaces any earlier arguments with a bundle holding only the profile id. It returns the
         * same fragment typed as itself, so it chains after a constructor.
         */
        fun <F : BaseFollowFragment> F.withUser(userId: String): F = apply {
            arguments = Bundle().apply { putString(BUNDLE_KEY_USER_ID, userId) }
        }
    }
}
