/*
 * Pages through a profile's follow lists in a ViewPager with a tab strip. FollowTabsViewModel
 * chooses the tabs by whether the profile is the signed-in user's own. configureLayout fixes the
 * tab list once, builds a page fragment per tab with the profile id, and opens the tab named in
 * the arguments. bindLayout fills the toolbar title with the profile's username and the requests
 * tab's label with its count. newInstance puts the profile id and first tab in the arguments.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.FragmentFollowTabsBinding
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment.BaseFollowFragment.Companion.withUser
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowTabsViewModel
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowTabsViewModel.FollowTab

/**
 * The follow lists of a profile in tabs: followers and following, and for the signed-in user's own
 * profile also friends, follow requests (with their number), sent requests and invitations.
 */
class FollowTabsFragment : BaseFragment() {

    private val viewModel: FollowTabsViewModel by viewModel()
    private lateinit var binding: FragmentFollowTabsBinding
    /**
     * Set in configureLayout. The pager's count, page choice and titles, and the requests tab's
     * index, all read it, so it must be set before the adapter is attached.
     */
    private var tabs: List<FollowTab> = emptyList()

    private val userId get() = arguments?.getString(BUNDLE_KEY_USER_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_tabs, container, false)
        return binding.root.apply { configureLayout(this) }
    }

    override fun configureLayout(view: View) {
        binding.toolbar.findViewById<View>(R.id.backArrow).setOnClickListener { requireActivity().onBackPressed() }
        // Chosen once per view: all six tabs for the own profile, otherwise only followers and
        // following.
        tabs = viewModel.tabs(userId)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. The state
        // adapter can drop off-screen pages and build them again through getItem.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int): Fragment = when (tabs[position]) {
                FollowTab.FOLLOWERS -> FollowersFragment().withUser(userId)
                FollowTab.FOLLOWING -> FollowingFragment().withUser(userId)
                FollowTab.FRIENDS -> FriendsFragment().withUser(userId)
                FollowTab.REQUESTS -> FollowRequestsFragment().withUser(userId)
                FollowTab.SENT_REQUESTS -> SentFollowRequestsFragment().withUser(userId)
                // InvitesFragment loads without a profile id.
                FollowTab.INVITES -> InvitesFragment()
            }
            override fun getPageTitle(position: Int): CharSequence = getString(title(tabs[position]))
        }
        // setupWithViewPager takes each tab's label from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // A missing tab argument opens followers. A name that matches no FollowTab constant makes
        // valueOf throw.
        val initial = arguments?.getString(BUNDLE_KEY_TAB)?.let { FollowTab.valueOf(it) } ?: FollowTab.FOLLOWERS
        // indexOf gives -1 when the tab is not in the list, for example REQUESTS on someone else's
        // profile, whose tabs are only followers and following. coerceAtLeast then opens the first
        // tab.
        binding.viewPager.currentItem = tabs.indexOf(initial).coerceAtLeast(0)
    }

    override fun bindLayout() {
        viewModel.userLiveData.observe(viewLifecycleOwner) {
            binding.toolbar.findViewById<TextView>(R.id.title).text = it.username
        }
        // When REQUESTS is absent, indexOf gives -1, getTabAt returns null and no label changes.
        // The count is only loaded for the own profile in any case.
        viewModel.followRequestsCountLiveData.observe(viewLifecycleOwner) { count ->
            binding.tabLayout.getTabAt(tabs.indexOf(FollowTab.REQUESTS))?.text =
                getString(R.string.profile_tab_requests_count, count)
        }
        // Loads the profile for the title and, on the own profile, the requests count.
        viewModel.load(userId)
        // the requests are counted anew with the signed-in user fetched anew (an answered request)
        mBaseActivity?.userLiveData?.observe(viewLifecycleOwner) { if (viewModel.userLiveData.value != null) viewModel.load(userId) }
    }

    /**
     * The string resource of each tab's label, used by getPageTitle.
     */
    private fun title(tab: FollowTab) = when (tab) {
        FollowTab.FOLLOWERS -> R.string.profile_followers
        FollowTab.FOLLOWING -> R.string.profile_following
        FollowTab.FRIENDS -> R.string.profile_friends
        FollowTab.REQUESTS -> R.string.profile_tab_requests
        FollowTab.SENT_REQUESTS -> R.string.profile_tab_sent_requests
        FollowTab.INVITES -> R.string.profile_tab_invites
    }

    companion object {
        const val BUNDLE_KEY_USER_ID = "USER_ID"
        const val BUNDLE_KEY_TAB = "FOLLOW_TAB"

        /**
         * The tab goes in by its enum name, which configureLayout reads back with valueOf.
         */
        fun newInstance(userId: String, tab: FollowTab) = FollowTabsFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_KEY_USER_ID, userId)
                putString(BUNDLE_KEY_TAB, tab.name)
            }
        }
    }
}
