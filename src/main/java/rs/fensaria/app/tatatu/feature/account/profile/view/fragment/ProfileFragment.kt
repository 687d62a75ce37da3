/*
 * Shows one profile from ProfileViewModel; its id is read from the arguments each time it is
 * needed. onCreateView inflates the header, adds the grid into tabContainer and wires the clicks;
 * bindLayout subscribes to the view model's LiveData and then calls load(userId). The user and the
 * profile arrive in separate answers, so each display method ends with showContentState, which
 * recomputes the grid's visibility from whatever is known so far. A relationship tap goes to the
 * view model, comes back as actionRequestLiveData, becomes either a confirmation dialog or an
 * immediate change, and is then reset. Screens opened from one's own profile fetch the signed-in
 * user again, and this screen watches that to reload.
 */
package rs.fensaria.app.tatatu.feature.account.profile.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.accountContainerId
import rs.fensaria.app.tatatu.feature.account.followFriendList.util.confirmRelationChange
import rs.fensaria.app.tatatu.core.manager.RelationshipAction
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.core.ui.recyclerView.NestedItemVisibilityManager
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.FragmentProfileBinding
import rs.fensaria.app.tatatu.databinding.FragmentProfileGridBinding
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment.FollowTabsFragment
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowTabsViewModel.FollowTab
import rs.fensaria.app.tatatu.feature.account.profile.view.ProfileViewModel
import rs.fensaria.app.tatatu.feature.account.profile.view.QrCodeActivity
import rs.fensaria.app.tatatu.feature.account.profile.view.adapter.ProfilePostGridAdapter
import rs.fensaria.app.tatatu.feature.account.settings.view.SettingsFragment
import rs.fensaria.app.tatatu.feature.insight.InsightsActivity
import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.profile.Result

/**
 * A user's profile (its id in the arguments): picture, names, bio, website, the counts (a tap on
 * followers or following opens the lists), the relationship button (a private user is asked
 * first; unfollowing and cancelling a request are confirmed), and the posts grid. On the signed-in
 * user's own profile: edit, the QR code, friends and the settings; on another's: share and block.
 */
class ProfileFragment : BaseFragment() {

    private val viewModel: ProfileViewModel by viewModel()
    private lateinit var binding: FragmentProfileBinding
    private lateinit var gridBinding: FragmentProfileGridBinding
    private lateinit var gridAdapter: ProfilePostGridAdapter

    /**
     * Empty when the arguments lack the key; newInstance is what sets it.
     */
    private val userId get() = arguments?.getString(BUNDLE_KEY_USER_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        // The grid is attached to tabContainer at inflation, so it shows inside the header's
        // layout without being added separately.
        gridBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_grid, binding.tabContainer, true)
        return binding.root.apply { configureLayout(this) }
    }

    override fun configureLayout(view: View) {
        binding.profileToolbar.findViewById<View>(R.id.backArrow).setOnClickListener { requireActivity().onBackPressed() }
        binding.sectionFollowers.setOnClickListener { openLists(FollowTab.FOLLOWERS) }
        binding.sectionFollowing.setOnClickListener { openLists(FollowTab.FOLLOWING) }
        binding.tvUserFriendsCount.setOnClickListener { openLists(FollowTab.FRIENDS) }
        binding.profileEditButton.setOnClickListener { open(ProfileEditFragment()) }
        binding.qrCodeLayout.setOnClickListener { startActivity(Intent(requireContext(), QrCodeActivity::class.java)) }
        // All three buttons lead to the same handler, because the view model picks the action from
        // the relationship, not from which button was tapped.
        listOf(binding.profileActionButton, binding.btnUnfollow, binding.btnPendingFollow).forEach {
            it.setOnClickListener { viewModel.onRelationshipActionClick() }
        }
        // On one's own profile the dots open the settings; on another's they open the share and
        // block options.
        binding.ivDots.setOnClickListener { if (viewModel.isMyProfile()) open(SettingsFragment()) else showOptions() }
        binding.root.findViewById<View>(R.id.myProfileInsights).setOnClickListener { InsightsActivity.openInsightsFragment(requireContext()) }

        // The adapter is built once per view. Its own-profile flag compares the argument id with
        // the base activity user's uid or id at that moment and does not change afterwards.
        gridAdapter = ProfilePostGridAdapter(object : OnItemClickListener<Post> {
            override fun onItemClick(item: Post) {
                // The grid's current items are stored before the post opens, so the timeline
                // opened from it can read them.
                viewModel.cachePostList(gridAdapter.items)
                PostActivity.openPostDetailFragmentWithPost(requireContext(), item.user.id, item)
            }
        }, NestedItemVisibilityManager(object : EndlessScrollListener() {
            override fun onLoadMore() = Unit
        }), userId == getUser()?.uid || userId == getUser()?.id)
        // The grid has a fixed number of columns, GRID_COLUMNS.
        gridBinding.profileList.layoutManager = GridLayoutManager(requireContext(), GRID_COLUMNS)
        gridBinding.profileList.adapter = gridAdapter
    }

    override fun bindLayout() {
        // The loader stays until the profile answer or any error hides it; the user answer alone
        // does not hide it.
        binding.profileLoader.root.visibility = View.VISIBLE
        viewModel.userLiveData.observe(viewLifecycleOwner) { showUser(it) }
        viewModel.profileLiveData.observe(viewLifecycleOwner) {
            binding.profileLoader.root.visibility = View.GONE
            showProfile(it)
        }
        viewModel.postsLiveData.observe(viewLifecycleOwner) {
            // setItems takes a MutableList and resets the visibility manager before the new posts
            // are shown.
            gridAdapter.setItems(it.toMutableList())
            showContentState()
        }
        // The null published by resetActionLD is skipped. Unfollowing and cancelling a request are
        // confirmed first, while any other action runs at once. The reset happens in both cases,
        // so a recreated view does not replay the tap.
        viewModel.actionRequestLiveData.observe(viewLifecycleOwner) { action ->
            action ?: return@observe
            when (action) {
                RelationshipAction.FOLLOWING_FRIENDS_ACTION -> confirm(R.string.profile_unfollow, R.string.profile_unfollow_hint)
                RelationshipAction.REQUEST_CANCEL_ACTION -> confirm(R.string.profile_cancel_request, R.string.profile_cancel_request_hint)
                else -> viewModel.handleRelationChange()
            }
            viewModel.resetActionLD()
        }
        viewModel.profileUrlLiveData.observe(viewLifecycleOwner) { url ->
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
            }, getString(R.string.profile_share)))
        }
        // Once the block succeeds, a message names the user and the screen closes.
        viewModel.blockedLiveData.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.profile_blocked, viewModel.userLiveData.value?.username.orEmpty()))
            requireActivity().onBackPressed()
        }
        // An error only hides the loader; the fields keep whatever they already show.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { binding.profileLoader.root.visibility = View.GONE }
        // Runs each time the view is created, so returning to this fragment from the back stack
        // loads the profile again.
        viewModel.load(userId)
        // my profile shows what the screens over it saved (they fetch the signed-in user again)
        mBaseActivity?.userLiveData?.observe(viewLifecycleOwner) { if (viewModel.isMyProfile() && viewModel.userLiveData.value != null) viewModel.reload() }
    }

    /**
     * Shows one of two picture containers, regular or celebrity, and the badges. Controls meant
     * only for one's own profile are shown or hidden from isMyProfile(). The relationship button
     * is then chosen from the relationship.
     */
    private fun showUser(user: User) {
        val mine = viewModel.isMyProfile()
        binding.profileToolbar.findViewById<TextView>(R.id.title).text = user.username
        binding.userFullnameTextview.text = user.name
        binding.userPicture.visibility = if (user.isCelebrity) View.GONE else View.VISIBLE
        binding.userPictureCeleb.visibility = if (user.isCelebrity) View.VISIBLE else View.GONE
        if (user.isCelebrity) {
            binding.userPictureCeleb.findViewById<ImageView>(R.id.celebPicture).setProfilePicture(user.picture)
            binding.userPictureCeleb.findViewById<View>(R.id.vStarBackground).visibility = View.VISIBLE
            binding.userPictureCeleb.findViewById<View>(R.id.ivCelebIcon).visibility = View.VISIBLE
        } else {
            binding.userPicture.findViewById<ImageView>(R.id.picture).setProfilePicture(user.picture)
        }
        binding.ivVerifiedUser.visibility = if (user.shouldShowCheckmark()) View.VISIBLE else View.GONE
        binding.donateHeartImage.visibility = if (user.isDonator) View.VISIBLE else View.GONE
        binding.qrCodeLayout.visibility = if (mine) View.VISIBLE else View.GONE
        binding.profileEditButton.visibility = if (mine) View.VISIBLE else View.GONE
        binding.root.findViewById<View>(R.id.myProfileInsights).visibility = if (mine) View.VISIBLE else View.GONE
        binding.tvUserFriendsLabel.visibility = if (mine) View.VISIBLE else View.GONE
        binding.tvUserFriendsCount.visibility = if (mine) View.VISIBLE else View.GONE
        // The friends count comes from balanceInfo, shown as 0 when that is missing.
        binding.tvUserFriendsCount.text = (user.balanceInfo?.friendsCount ?: 0).toString()

        val relationship = user.detailsInfo?.relationship
        // All three buttons are hidden first, so after a relationship change only the matching one
        // shows.
        binding.profileActionButton.visibility = View.GONE
        binding.btnUnfollow.visibility = View.GONE
        binding.btnPendingFollow.visibility = View.GONE
        // One's own profile, or a relationship not yet known, shows no button at all.
        if (!mine && relationship != null) {
            when (relationship) {
                RelationshipManager.RELATIONSHIP_FOLLOWING, RelationshipManager.RELATIONSHIP_FRIENDS -> binding.btnUnfollow.visibility = View.VISIBLE
                RelationshipManager.RELATIONSHIP_REQUEST_SENT -> binding.btnPendingFollow.visibility = View.VISIBLE
                else -> binding.profileActionButton.apply {
                    visibility = View.VISIBLE
                    // A follower gets "follow back"; every other relationship not handled above
                    // gets "follow".
                    setText(if (relationship == RelationshipManager.RELATIONSHIP_FOLLOWER) R.string.profile_follow_back else R.string.profile_follow)
                }
            }
        }
        showContentState()
    }

    private fun showProfile(profile: Result) {
        binding.userFollowersNumberTextview.text = profile.followersCount.toString()
        binding.userFollowingNumberTextview.text = profile.followingCount.toString()
        binding.sectionLikes.findViewById<TextView>(R.id.userLikesNumberTextview).text = profile.likesCount.toString()
        binding.userDescriptionTextview.text = profile.details
        // The bio, and below it the website, is hidden when null or blank rather than shown as an
        // empty line.
        binding.userDescriptionTextview.visibility = if (profile.details.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.userWebSiteTextView.text = profile.website
        binding.userWebSiteTextView.visibility = if (profile.website.isNullOrBlank()) View.GONE else View.VISIBLE
        // The label follows isPrivate(), while content visibility follows isPublic in the view
        // model.
        binding.userTitleTextView.setText(if (profile.isPrivate()) R.string.profile_private else R.string.profile_public)
        showContentState()
    }

    /** A private profile not followed shows neither its posts nor its lists. */
    private fun showContentState() {
        // Example: a private profile that is not followed shows the private-content text and hides
        // the grid. A visible profile with no items shows the no-posts text above an empty grid.
        val visible = viewModel.isContentVisible()
        gridBinding.noResult.setText(if (visible) R.string.profile_no_posts else R.string.profile_private_content)
        gridBinding.noResult.visibility = if (!visible || gridAdapter.itemCount == 0) View.VISIBLE else View.GONE
        gridBinding.profileList.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun openLists(tab: FollowTab) {
        // The follow lists of a private profile that is not followed are not opened; a message is
        // shown instead.
        if (!viewModel.isContentVisible()) return showMessage(R.string.profile_private_lists)
        // Uses the loaded user's uid, and falls back to the argument id while the user has not
        // arrived.
        open(FollowTabsFragment.newInstance(viewModel.userLiveData.value?.uid ?: userId, tab))
    }

    private fun open(fragment: androidx.fragment.app.Fragment) {
        addReplaceFragment(accountContainerId, fragment, false, true, null)
    }

    /**
     * Index 0 shares the profile; any other index starts the block confirmation.
     */
    private fun showOptions() {
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(R.string.profile_share), getString(R.string.profile_block))) { _, which ->
                if (which == 0) viewModel.shareProfile() else confirmBlock()
            }.show()
    }

    private fun confirmBlock() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.profile_block_confirm, viewModel.userLiveData.value?.username.orEmpty()))
            .setPositiveButton(R.string.profile_block) { _, _ -> viewModel.blockUser() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun confirm(action: Int, hint: Int) {
        // Nothing is confirmed while the user is unknown; the change runs only from the dialog's
        // callback.
        val user = viewModel.userLiveData.value ?: return
        confirmRelationChange(user, action, hint) { viewModel.handleRelationChange() }
    }

    companion object {
        /**
         * Argument key read by userId and written by newInstance.
         */
        const val BUNDLE_KEY_USER_ID = "USER_ID"
        const val GRID_COLUMNS = 3

        /**
         * The only place the profile id is put into the arguments.
         */
        fun newInstance(userId: String) = ProfileFragment().apply {
            arguments = Bundle().apply { putString(BUNDLE_KEY_USER_ID, userId) }
        }
    }
}
