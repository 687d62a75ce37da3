/*
 * Shows the auction lists in a three-page ViewPager, switched by three custom tab views or by
 * swiping, with a title and highlighted tab that follow the selected page. Setup is split across
 * the lifecycle: onCreateView inflates the binding and ties the progress bar to the view model's
 * loading flag, onViewCreated wires the toolbar and tab clicks, and onActivityCreated attaches the
 * pager adapter and opens the start page. Every page change, from a tab click, a swipe or the
 * initial selection, goes through handleCustomTabs, which restyles the tabs for the current day or
 * night mode.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.viewpager.widget.ViewPager

import org.koin.androidx.viewmodel.ext.android.getViewModel

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.AllAuctionTabFragmentBinding
import rs.fensaria.app.tatatu.feature.auctions.purchasehistory.view.PurchaseHistoryActivity
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.viewmodel.UpcomingAuctionViewModel
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionsActivity

/**
 * Positions 0, 1 and 2 stand for the live, upcoming and ended tabs in the click listeners, the
 * title lookup and the background styling alike, so reordering the pages means changing all three
 * places.
 */
class TabAuctionsFragment : BaseFragment() {

    override fun bindLayout() {
    }
    /**
     * Assigned in onActivityCreated, and built on childFragmentManager so the page fragments
     * belong to this fragment.
     */
    private lateinit var auctionsTabsPagerAdapter: AuctionsTabsPagerAdapter
    /**
     * Assigned in onCreateView; every other callback reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var allAuctionTabFragmentBinding: AllAuctionTabFragmentBinding
    /**
     * Resolved through Koin on first access, which is the loading observer in onCreateView.
     */
    private val upcomingAuctionViewModel: UpcomingAuctionViewModel by lazy { getViewModel<UpcomingAuctionViewModel>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        allAuctionTabFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.all_auction_tab_fragment, container, false)
        // Lets binding expressions that use LiveData update within this fragment's lifecycle.
        allAuctionTabFragmentBinding.lifecycleOwner = this
        // Observed with the view lifecycle so the observer is removed when the view is destroyed;
        // true shows the progress bar, false hides it.
        upcomingAuctionViewModel.getAuctionsLoadedResponse().observe(viewLifecycleOwner) {
            if (it) {
                allAuctionTabFragmentBinding.progressBar.visibility = View.VISIBLE
            } else {
                allAuctionTabFragmentBinding.progressBar.visibility = View.GONE
            }
        }
        return allAuctionTabFragmentBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses context, which is nullable, so the adapter must cope with a null context if it is
        // ever built while the fragment is detached.
        auctionsTabsPagerAdapter = AuctionsTabsPagerAdapter(context, childFragmentManager)
        allAuctionTabFragmentBinding.viewpagerAuction.adapter = auctionsTabsPagerAdapter
        // Only onPageSelected does anything, so styling follows whichever page becomes current.
        allAuctionTabFragmentBinding.viewpagerAuction.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                handleCustomTabs(position)

            }
        })

        // The start page comes from AuctionsHistoryActivity.fagmentToOpen, and the listener is
        // added before this so a change of page restyles the tabs.
        allAuctionTabFragmentBinding.viewpagerAuction.currentItem = AuctionsHistoryActivity.fagmentToOpen
        // ViewPager fires onPageSelected only when the page actually changes, so a start page of 0
        // would leave the tabs unstyled without this call; for 1 or 2 the styling runs twice, with
        // the same result.
        handleCustomTabs(AuctionsHistoryActivity.fagmentToOpen)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding and its toolbar already exist.
        configureLayout(view)

        allAuctionTabFragmentBinding.liveAuctionTab.setOnClickListener {
            // The smooth scroll changes the page, and the page listener then restyles the tabs;
            // clicking the tab that is already selected does nothing.
            allAuctionTabFragmentBinding.viewpagerAuction.setCurrentItem(0, true)
        }

        allAuctionTabFragmentBinding.upcomingAuctionTab.setOnClickListener {
            allAuctionTabFragmentBinding.viewpagerAuction.setCurrentItem(1, true)
        }

        allAuctionTabFragmentBinding.endedAuctionTab.setOnClickListener {
            allAuctionTabFragmentBinding.viewpagerAuction.setCurrentItem(2, true)
        }

        // Set after configureLayout, which fills only the right-hand title.
        allAuctionTabFragmentBinding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleMain).text =
            getString(R.string.all_auctions)
    }

    /**
     * Sets the title text for the page, gives the selected tab and the tab strip the gray rounded
     * background (the dark-gray variant in night mode), and makes the other two tabs transparent.
     * Any position outside 0 to 2 changes nothing. For example, a uiMode of 0x21 masked with
     * UI_MODE_NIGHT_MASK (0x30) gives 0x20, UI_MODE_NIGHT_YES, so the dark-gray drawables are
     * used.
     */
    private fun handleCustomTabs(position: Int) {
        when (position) {
            0 -> {
                allAuctionTabFragmentBinding.currentTabTitle.text = getString(R.string.live_auction_upper)
                // The safe calls make the subject an Int?, and if it were null no branch would
                // match and the backgrounds would stay as they were.
                when (requireActivity().resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        allAuctionTabFragmentBinding.allAuctionTabs.setBackgroundResource(R.drawable.rounded_tab_gray_shape_dark_gray)
                        allAuctionTabFragmentBinding.liveAuctionTab.setBackgroundResource(R.drawable.rounded_tab_gray_shape_dark_gray)
                        allAuctionTabFragmentBinding.upcomingAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                        allAuctionTabFragmentBinding.endedAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                    }

                    Configuration.UI_MODE_NIGHT_NO -> {
                        allAuctionTabFragmentBinding.allAuctionTabs.setBackgroundResource(R.drawable.rounded_tab_gray_shape)
                        allAuctionTabFragmentBinding.liveAuctionTab.setBackgroundResource(R.drawable.rounded_tab_gray_shape)
                        allAuctionTabFragmentBinding.upcomingAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                        allAuctionTabFragmentBinding.endedAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                    }
                    // An undefined night mode is styled the same as day mode.
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        allAuctionTabFragmentBinding.allAuctionTabs.setBackgroundResource(R.drawable.rounded_tab_gray_shape)
                        allAuctionTabFragmentBinding.liveAuctionTab.setBackgroundResource(R.drawable.rounded_tab_gray_shape)
                        allAuctionTabFragmentBinding.upcomingAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                        allAuctionTabFragmentBinding.endedAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                    }
                }
            }
            1 -> {
                allAuctionTabFragmentBinding.currentTabTitle.text = getString(R.string.upcoming_auction_upper)
                when (requireActivity().resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        allAuctionTabFragmentBinding.allAuctionTabs.setBackgroundResource(R.drawable.rounded_tab_gray_shape_dark_gray)
                        allAuctionTabFragmentBinding.upcomingAuctionTab.setBackgroundResource(R.drawable.rounded_tab_gray_shape_dark_gray)
                        allAuctionTabFragmentBinding.liveAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                        allAuctionTabFragmentBinding.endedAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                    }

                    Configuration.UI_MODE_NIGHT_NO -> {
                        allAuctionTabFragmentBinding.allAuctionTabs.setBackgroundResource(R.drawable.rounded_tab_gray_shape)
                        allAuctionTabFragmentBinding.upcomingAuctionTab.setBackgroundResource(R.drawable.rounded_tab_gray_shape)
                        allAuctionTabFragmentBinding.liveAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                        allAuctionTabFragmentBinding.endedAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                    }
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        allAuctionTabFragmentBinding.allAuctionTabs.setBackgroundResource(R.drawable.rounded_tab_gray_shape)
                        allAuctionTabFragmentBinding.upcomingAuctionTab.setBackgroundResource(R.drawable.rounded_tab_gray_shape)
                        allAuctionTabFragmentBinding.liveAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                        allAuctionTabFragmentBinding.endedAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                    }
                }
            }

            2 -> {
                allAuctionTabFragmentBinding.currentTabTitle.text = getString(R.string.ended_auction_upper)
                when (requireActivity().resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        allAuctionTabFragmentBinding.allAuctionTabs.setBackgroundResource(R.drawable.rounded_tab_gray_shape_dark_gray)
                        allAuctionTabFragmentBinding.endedAuctionTab.setBackgroundResource(R.drawable.rounded_tab_gray_shape_dark_gray)
                        allAuctionTabFragmentBinding.liveAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                        allAuctionTabFragmentBinding.upcomingAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                    }

                    Configuration.UI_MODE_NIGHT_NO -> {
                        allAuctionTabFragmentBinding.allAuctionTabs.setBackgroundResource(R.drawable.rounded_tab_gray_shape)
                        allAuctionTabFragmentBinding.endedAuctionTab.setBackgroundResource(R.drawable.rounded_tab_gray_shape)
                        allAuctionTabFragmentBinding.liveAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                        allAuctionTabFragmentBinding.upcomingAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                    }
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        allAuctionTabFragmentBinding.allAuctionTabs.setBackgroundResource(R.drawable.rounded_tab_gray_shape)
                        allAuctionTabFragmentBinding.endedAuctionTab.setBackgroundResource(R.drawable.rounded_tab_gray_shape)
                        allAuctionTabFragmentBinding.liveAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)
                        allAuctionTabFragmentBinding.upcomingAuctionTab.setBackgroundResource(R.drawable.rounded_trasparent_background_20)

                    }
                }
            }
        }
    }

    /**
     * The cast assumes the host activity is an AuctionsHistoryActivity and throws
     * ClassCastException for any other host; hiding the host's toolbar here leaves this fragment's
     * own toolbar as the only one shown.
     */
    override fun onResume() {
        super.onResume()
        (activity as AuctionsHistoryActivity).showOrHideToolbar(false)
    }

    /**
     * Called from onViewCreated, so the binding is already set.
     */
    override fun configureLayout(view: View) {
        // Only an AuctionsActivity host adopts this toolbar as its action bar; with other hosts
        // the toolbar is still shown and its click handlers still work.
        activity?.let { activity ->
            if (activity is AuctionsActivity) {
                activity.setSupportActionBar(allAuctionTabFragmentBinding.auctionsToolbar)
                // The non-null assertion relies on setSupportActionBar having just installed an
                // action bar.
                activity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                activity.supportActionBar!!.setDisplayShowTitleEnabled(false)
            }
        }
        allAuctionTabFragmentBinding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleRight).text =
            getString(R.string.my_winnings)
        allAuctionTabFragmentBinding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleRight)
            .setOnClickListener {
                // Opens the purchase history screen as a new activity on top of the current one.
                val intent = Intent(requireContext(), PurchaseHistoryActivity::class.java)
                startActivity(intent)
            }
        allAuctionTabFragmentBinding.auctionsToolbar.findViewById<AppCompatImageView>(R.id.backArrowAuction)
            .setOnClickListener {
                // Goes back through the host activity, so the back arrow acts like the system back
                // button.
                requireActivity().onBackPressed()
            }
    }

    /**
     * Runs once per fragment instance rather than once per view, so the view model's disposables
     * outlive any view recreation and are cleared only when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        upcomingAuctionViewModel.clearDisposables()
    }


}
