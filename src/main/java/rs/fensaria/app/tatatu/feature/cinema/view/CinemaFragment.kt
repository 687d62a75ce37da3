/*
 * Builds a scrollable screen of content sections from home data loaded through HomeViewModel and
 * keeps a chat badge and chat entry point in its toolbar. Opening the page or pulling to refresh
 * calls getHomeData. When getHomeReceived reports true, the section container is cleared and
 * rebuilt: each key of observableLists gets a section view and, for channel and video types, an
 * adapter cached in cinemaAdapters. Each section's list LiveData then feeds that adapter through
 * showData. A chat icon tap first fetches the store app version, and the response decides whether
 * chat opens or a dialog appears. EventBus is registered from onStart to onStop so unread-chat
 * events can refresh the badge.
 */
package rs.fensaria.app.tatatu.feature.cinema.view

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.messaging.FirebaseMessaging

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewDiffAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.HorizSpaceDecoration
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.core.util.setFormattedHtml
import rs.fensaria.app.tatatu.databinding.FragmentCinemaBinding
import rs.fensaria.app.tatatu.feature.chat.view.ChatActivity
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi
import rs.fensaria.app.tatatu.feature.commonApi.appversion.AppVersionViewModel
import rs.fensaria.app.tatatu.feature.commonView.BottomNavigationActivity
import rs.fensaria.app.tatatu.feature.home.view.ChatToReadEvent
import rs.fensaria.app.tatatu.feature.home.view.HomeViewModel
import rs.fensaria.app.tatatu.feature.home.view.adapters.HomeCategoriesAdapter
import rs.fensaria.app.tatatu.feature.home.view.adapters.HomeVideoAdapter
import rs.fensaria.app.tatatu.feature.multimediaContent.view.MultimediaActivity
import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.feature.search.view.SearchActivity
import rs.fensaria.app.tatatu.feature.suggested.view.SuggestedActivity
import rs.fensaria.app.tatatu.model.Asset
import rs.fensaria.app.tatatu.model.HomeDataObject
import rs.fensaria.app.tatatu.model.HomeDiffCallback
import rs.fensaria.app.tatatu.model.HomeNavigationData
import rs.fensaria.app.tatatu.model.HomeUIType
import rs.fensaria.app.tatatu.model.StreamingCategory
import rs.fensaria.app.tatatu.model.playlistIds
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2

/**
 * Also acts as a page of the bottom-navigation activity, which calls onPageSelected when this tab
 * becomes active.
 */
class CinemaFragment: BaseFragment(), BottomNavigationActivity.OnBottomNavigationPageSelected  {

    private val homeViewModel: HomeViewModel by viewModel()
    private val preferenceHelper: PreferenceHelper by inject()
    /**
     * The "see all" view of a POST social section, shown or hidden by getShowSeeAll; while it is
     * null that visibility update does nothing.
     */
    private var seeAllPost:View? = null
    /**
     * Copied from the last app-version response and read by both the response observer and later
     * chat icon taps.
     */
    private var chatAvailable = false

    private lateinit var cinemaBinding: FragmentCinemaBinding

    companion object {
        const val logTag: String = "CinemaFragment"
        fun newInstance(): CinemaFragment {
            return CinemaFragment()
        }
    }

    /**
     * Adapters keyed by section descriptor, kept across view rebuilds because an entry is only
     * created when its key is absent. The shown code only adds entries, so an empty map means the
     * first load has not built anything yet.
     */
    private val cinemaAdapters: MutableMap<HomeNavigationData, BaseRecViewDiffAdapter<HomeDataObject, OnItemClickListener<HomeDataObject>, out BaseViewHolder<HomeDataObject, OnItemClickListener<HomeDataObject>>>> = linkedMapOf()
    private val appVersionViewModel by viewModel<AppVersionViewModel>()
    /**
     * Empty means no version response has arrived yet; setupMenuChatView uses that to decide
     * whether a tap must fetch first.
     */
    private var appVersionOnPlayStore = ""
    /**
     * Reset to false when a version response is handled, and checked together with the empty
     * version before a new fetch is started.
     */
    private var appVersionFetchingInProgress = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment returns the root and the framework
        // attaches it.
        cinemaBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cinema, container, false)
        cinemaBinding.run {
            // Gives the binding a lifecycle so LiveData expressions in the layout update while the
            // fragment is alive.
            lifecycleOwner = this@CinemaFragment
            configureLayout(root)
        }
        return cinemaBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        homeViewModel.getHomeReceived.observe(viewLifecycleOwner, { received ->
            cinemaBinding.srl.isRefreshing = false

            if (received) {
                // Clears old section views before rebuilding, so repeated true emissions do not
                // stack duplicate sections; the cached adapters are reattached to the new views.
                view!!.findViewById<LinearLayout>(R.id.dataContainer).removeAllViews()
                // Sections are added in the iteration order of the view model's map keys, which
                // becomes their top-to-bottom order on screen.
                for (data in homeViewModel.observableLists.keys) {
                    configureDataLayout(data)

                    // Observer is tied to viewLifecycleOwner, so it is dropped when the view is
                    // destroyed. Any observer left from an earlier emission is removed first.
                    homeViewModel.observableLists[data]?.removeObservers(viewLifecycleOwner)
                    homeViewModel.observableLists[data]?.observe(viewLifecycleOwner, { fetchedData ->
                        if (data.homeType == HomeUIType.SUGGESTED) {
                            LogUtils.d(logTag, "testSUGGESTED - list size: ${fetchedData.size} and list: $fetchedData")
                        }
                        showData(data, fetchedData)
                    })

                    // Social sections are not filled by the home request itself; each one issues
                    // its own getHomeSingleType request after its observers are in place.
                    if (data.isSocial) {
                        when(data.homeType) {
                            HomeUIType.SUGGESTED -> {
                                // The empty observer still counts as an active observer of
                                // suggestedReceived for this view's lifecycle.
                                homeViewModel.suggestedReceived.observe(viewLifecycleOwner, { })
                                homeViewModel.suggestedConnected.observe(viewLifecycleOwner, { result -> LogUtils.d(logTag, if(result) "SUGGESTED Request successful" else "SUGGESTED Request failed") })
                                // Reset before the request below is issued so the suggested fetch
                                // starts from its initial position.
                                homeViewModel.resetSuggestedSkip()
                            }
                            HomeUIType.POST -> {
                                homeViewModel.postsReceived.observe(viewLifecycleOwner, { })
                                homeViewModel.postConnected.observe(viewLifecycleOwner, { result -> LogUtils.d(logTag, if(result) "POST Request successful" else "POST Request failed") })
                            }
                            else -> { }
                        }
                        homeViewModel.getHomeSingleType(data, context)
                    }
                }
            }
        })
        homeViewModel.getHomeConnected.observe(viewLifecycleOwner, { result ->
            LogUtils.d(logTag, if(result) "HOME_DATA Request successful" else "HOME_DATA Request failed")
        })

        // Toggles the POST section's "see all" link; it has no effect until that view has been
        // stored in seeAllPost.
        homeViewModel.getShowSeeAll.observe(viewLifecycleOwner, {
            seeAllPost?.visibility = if (it) View.VISIBLE else View.GONE
        })
        // The pair's first value decides whether the badge shows, and the second is the unread
        // count written into it.
        homeViewModel.chatBadgeLiveData.observe(viewLifecycleOwner, { value ->
            if (value.first) {
                cinemaBinding.chatsIcon.findViewById<TextView>(R.id.toReadCount).visibility = View.VISIBLE
                cinemaBinding.chatsIcon.findViewById<TextView>(R.id.toReadCount).text = value.second.toString()
            } else {
                // INVISIBLE keeps the badge's space in the layout, unlike GONE.
                cinemaBinding.chatsIcon.findViewById<TextView>(R.id.toReadCount).visibility = View.INVISIBLE
            }
        })
        // Handles the result of a fetch started by a chat icon tap. A null response only clears
        // the in-progress flag, leaving the cached version empty so the next tap fetches again.
        appVersionViewModel.appVersionResponseBody.observe(viewLifecycleOwner, Observer {  response ->
            if (response != null) {
                appVersionOnPlayStore = response.version
                chatAvailable = response.available
                if (chatAvailable) {
                    // Chat opens only when the reported version string equals this exact literal;
                    // any other non-empty value leads to the update dialog.
                    if (appVersionOnPlayStore.equals("105")) {
                        ChatActivity.openChatRoomsFragment(requireContext())
                    } else {
                        showUpdateVersionDialog()
                    }
                } else {
                    showChatAvailabilityDialog()
                    // Returning here skips the flag reset below, so appVersionFetchingInProgress
                    // keeps whatever value it had.
                    return@Observer
                }
            }
            appVersionFetchingInProgress = false
        })
    }

    /**
     * Non-cancelable dialog, so back or outside taps do not close it; only the cancel button
     * dismisses it.
     */
    private fun showUpdateVersionDialog() {
        var update_dialog = Dialog(requireContext());
        update_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        update_dialog.setCancelable(false);
        update_dialog.setContentView(R.layout.update_version_dialog);
        var update_dialog_title = update_dialog.findViewById<TextView>(R.id.titile)
        update_dialog_title.text = getString(R.string.download_the_latest_version_of_the_app_to_get_the_chat)
        var cancel = update_dialog.findViewById(com.tatatu.R.id.cancel) as TextView
        var download = update_dialog.findViewById(R.id.download) as TextView
        cancel.setOnClickListener {
            update_dialog.dismiss()
        }
        // Opens the store page through an ACTION_VIEW intent and leaves the dialog open behind it.
        download.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.tatatu")))
        }
        update_dialog.show()
    }

    /**
     * Non-cancelable notice that chat is unavailable; only its OK button closes it.
     */
    private fun showChatAvailabilityDialog() {
        var update_dialog = Dialog(requireContext());
        update_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        update_dialog.setCancelable(false);
        update_dialog.setContentView(R.layout.data_availability_dialog);
        var update_dialog_title = update_dialog.findViewById<TextView>(R.id.titile)
        update_dialog_title.text = getString(R.string.chat_are_being_updated_check_back_in_the_next_few_days_for_an_update)
        var okButton = update_dialog.findViewById(com.tatatu.R.id.okButton) as TextView
        okButton.setOnClickListener {
            update_dialog.dismiss()
        }
        update_dialog.show()
    }

    /**
     * Loads data only when no adapter exists yet, so switching back to this tab keeps existing
     * content instead of reloading.
     */
    override fun onPageSelected() {
        if (!cinemaAdapters.iterator().hasNext()) {
            cinemaBinding.srl.isRefreshing = true
            homeViewModel.getHomeData()
        }
    }

    /**
     * Left empty; onCreateView calls it with the binding root.
     */
    override fun configureLayout(view: View) { }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so ChatToReadEvent is only received
        // while the fragment is started. The device token check also runs on every start.
        EventBus.getDefault().register(this)
        storeDeviceToken()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the unread badge every time the fragment resumes.
        homeViewModel.fetchToReadCount()
    }

    /**
     * Delivered on the main thread. The refetch is posted 500 ms later on a Handler bound to the
     * main looper, which is the current thread here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatToReadEvent(chatToReadEvent: ChatToReadEvent) {
        Handler().postDelayed(Runnable {
            homeViewModel.fetchToReadCount()
        }, 500)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Swipe refresh shows the spinner and reloads; the getHomeReceived observer turns the spinner
     * off again.
     */
    override fun bindLayout() {
        cinemaBinding.srl.setOnRefreshListener {
            view!!.findViewById<BaseSwipeRefreshLayout>(R.id.srl).isRefreshing = true
            homeViewModel.getHomeData()
        }
        setupMenuChatView()
    }

    /**
     * Fetches the badge count and wires the chat icon. The first tap, with no version cached and
     * no fetch running, only starts a fetch, and the observer then opens chat or a dialog itself.
     * Later taps decide from the cached version and availability without fetching again.
     */
    fun setupMenuChatView() {
        homeViewModel.fetchToReadCount()
        cinemaBinding.chatsIcon.setOnClickListener {
            if (!appVersionFetchingInProgress && appVersionOnPlayStore.length == 0) {
                appVersionViewModel.getCurrentAppVersionOnPlayStore()
            } else {
                if (chatAvailable) {
                    if (appVersionOnPlayStore.equals("105")) {
                        ChatActivity.openChatRoomsFragment(requireContext())
                    } else {
                        showUpdateVersionDialog()
                    }
                } else {
                    showChatAvailabilityDialog()
                }
            }
        }
    }

    /**
     * Adds one section view for a descriptor and, for CHANNELS and the remaining video types,
     * creates its adapter once. The back arrow listener is reassigned on every call with the same
     * action.
     */
    private fun configureDataLayout(dataType: HomeNavigationData) {
        cinemaBinding.toolbar.findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener { activity?.onBackPressed() }
        // Suggested and post sections get no view of their own here
        when (dataType.homeType) {
            HomeUIType.SUGGESTED -> {}
            HomeUIType.POST -> {}
            HomeUIType.MOMENTS -> {
                addSocialView(R.layout.home_section_social, dataType)
            }
            HomeUIType.CHANNELS -> {
                if (!cinemaAdapters.containsKey(dataType)) {
                    cinemaAdapters[dataType] = HomeCategoriesAdapter(HomeDiffCallback(), object: OnItemClickListener<HomeDataObject> {
                        override fun onItemClick(item: HomeDataObject) {
                            if (item is StreamingCategory) {
                                // Finds the section whose title matches the tapped category's
                                // label; if none matches, the tap is ignored.
                                val h : HomeNavigationData? = homeViewModel.getHomeDataFromSectionTitle(item.label)
                                if(h != null){
                                    MultimediaActivity.openPlaylistFragment(this@CinemaFragment.view!!.context, h)
                                }
                            }
                        }
                    })
                }
                addCategoriesView(R.layout.home_section_categories, dataType)
            }
            else -> {
                if (!cinemaAdapters.containsKey(dataType)) {
                    // homeType is asserted non-null here, so a descriptor reaching this branch
                    // must carry a type.
                    cinemaAdapters[dataType] = HomeVideoAdapter(HomeDiffCallback(), dataType.homeType!!,
                            object: OnItemClickListener<HomeDataObject> {
                                override fun onItemClick(item: HomeDataObject) {
                                    if (item is Asset) {
                                        // Asset items are wrapped in a TTUVideoV2, while
                                        // TTUVideoV2 items also pass the first playlist id mapped
                                        // to this section, or null when no mapping exists.
                                        MultimediaActivity.openVideoFragment(requireContext(), TTUVideoV2(item))
                                    } else if (item is TTUVideoV2) {
                                        MultimediaActivity.openVideoFragment(requireContext(), item, playlistIds[dataType]?.first())
                                    }
                                }
                            })
                }
                addStreamingView(R.layout.home_section_streaming, dataType)
            }
        }
    }

    /**
     * Inflates with the container as parent so layout params resolve, lets the block configure the
     * view, then appends it. The order of calls is therefore the order of sections on screen.
     */
    private fun addView(@LayoutRes layoutId: Int, block: (view: View) -> Unit) {
        val root = cinemaBinding.dataContainer
        val layoutInflater = LayoutInflater.from(root.context)
        val inflatedView = layoutInflater.inflate(layoutId, root, false)
        block(inflatedView)
        root.addView(inflatedView)
    }

    private fun addCategoriesView(@LayoutRes layoutId: Int, dataType: HomeNavigationData) {
        addView(layoutId) { view ->

            val rv = view.findViewById<RecyclerView>(R.id.categoriesList)
            rv.adapter = cinemaAdapters[dataType]
            rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Each decoration goes on a freshly inflated RecyclerView, so rebuilds do not stack
            // spacing.
            rv.addItemDecoration(HorizSpaceDecoration(rv.context,
                    marginDimension = R.dimen.padding_margin_default, marginStartDimension = R.dimen.padding_margin_small_6))
        }
    }

    /**
     * Builds a titled horizontal list whose "see all" link routes by section type and whose start
     * margin depends on that type.
     */
    private fun addSocialView(@LayoutRes layoutId: Int, dataType: HomeNavigationData) {
        addView(layoutId) { view ->

            view.findViewById<TextView>(com.tatatu.R.id.sectionTitle).text = dataType.sectionTitle
            val seeAll = view.findViewById<TextView>(com.tatatu.R.id.actionText)
            if(dataType.homeType == HomeUIType.POST){
                seeAllPost = seeAll
            }
            seeAll.setFormattedHtml(R.string.see_all)
            seeAll.setOnClickListener {
                when (dataType.homeType) {
                    HomeUIType.SUGGESTED -> startActivity(Intent(context, SuggestedActivity::class.java))
                    HomeUIType.MOMENTS -> Toast.makeText(context, "GOTO Moments", Toast.LENGTH_SHORT).show()
                    HomeUIType.POST -> {
                        // An empty id means getUserID has already shown the error, so no
                        // navigation happens.
                        val userID = getUserID()
                        if (userID.isNotBlank()) {
                            PostActivity.openPostTimelineFragment(requireContext(), userID, null, CommonApi.TimelineType.TIMELINE)
                        }
                    }
                    else -> showError(requireContext().getString(R.string.error_generic))
                }
            }

            val rv = view.findViewById<RecyclerView>(com.tatatu.R.id.list)
            rv.adapter = cinemaAdapters[dataType]
            rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rv.addItemDecoration(HorizSpaceDecoration(rv.context,
                    marginDimension = R.dimen.padding_margin_default, marginStartDimension = when (dataType.homeType) {
                HomeUIType.SUGGESTED -> R.dimen.home_item_suggested_margin
                HomeUIType.POST -> R.dimen.item_post_margin
                else -> 0
            }))
        }
    }

    /**
     * Builds a titled horizontal video list. The title and the "see all" link both open the
     * section's playlist, and the search icon passes the section id and title as extras.
     */
    private fun addStreamingView(@LayoutRes layoutId: Int, dataType: HomeNavigationData) {
        addView(layoutId) { view ->

            val sectionTitle = view.findViewById<TextView>(com.tatatu.R.id.sectionTitle)
            sectionTitle.text = dataType.sectionTitle
            sectionTitle.setOnClickListener {
                MultimediaActivity.openPlaylistFragment(requireContext(), dataType)
            }
            val seeAll = view.findViewById<TextView>(com.tatatu.R.id.actionText)
            seeAll.setFormattedHtml(R.string.see_all)
            seeAll.setOnClickListener {
                MultimediaActivity.openPlaylistFragment(requireContext(), dataType)
            }

            val rv = view.findViewById<RecyclerView>(com.tatatu.R.id.list)
            rv.adapter = cinemaAdapters[dataType]
            rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rv.addItemDecoration(HorizSpaceDecoration(rv.context,
                    marginDimension = R.dimen.padding_margin_default, marginStartDimension = R.dimen.item_post_margin))

            val ivSearch = view.findViewById<ImageView>(R.id.ivSearch)
            ivSearch.setOnClickListener {
                val intent = Intent(context, SearchActivity::class.java)
                intent.putExtra("id", dataType.id)
                intent.putExtra("title", dataType.sectionTitle)
                startActivity(intent)
            }
        }
    }

    /**
     * Updates a section's adapter from a list emission; sections without an adapter are skipped by
     * the safe calls.
     */
    private fun showData(dataType: HomeNavigationData, data: List<HomeDataObject>?) {
        LogUtils.d(logTag, "testHOME: NOTIFIED (${dataType.sectionTitle})\tsize: ${data?.size}\tadapter: ${cinemaAdapters[dataType]}")
        if (dataType.homeType == HomeUIType.SUGGESTED) {
            LogUtils.d(logTag, "testSUGGESTED - fetchingMore: ${homeViewModel.fetchingMoreSuggested}")
        }
        // While more suggested items are being fetched, new items are appended. Otherwise the list
        // is replaced through submitList. toMutableList passes the adapter a new list rather than
        // the LiveData's own list.
        if (dataType.homeType == HomeUIType.SUGGESTED && homeViewModel.fetchingMoreSuggested) {
            cinemaAdapters[dataType]?.addAll(data?.toMutableList())
        } else {
            cinemaAdapters[dataType]?.submitList(data?.toMutableList())
        }
    }

    /**
     * Resolves the user id from the signed-in user first, then the cached id; if both are missing,
     * it shows a generic error and returns an empty string.
     */
    internal fun getUserID(): String {
        return if (user != null) {
            user!!.uid
        } else if (homeViewModel.getCachedUserID().isNotEmpty()) {
            LogUtils.d(tag, "User not available, getting cached userID")
            homeViewModel.getCachedUserID()
        } else {
            LogUtils.d(tag, "UserID not available")
            showError(requireContext().getString(R.string.error_generic))
            ""
        }
    }

    /**
     * Gets the FCM token asynchronously and handles only success. The token is saved locally and
     * sent through the view model only when it differs from the stored one, so an unchanged token
     * causes no request.
     */
    private fun storeDeviceToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token: String ->
            if (preferenceHelper.hasDeviceTokenChanged(token)) {
                preferenceHelper.storeDeviceToken(token)
                homeViewModel.storeDeviceToken(token)

                LogUtils.d(logTag, "FCM DeviceToken stored")
            } else {
                LogUtils.d(logTag, "FCM DeviceToken not needed")
            }
        }
    }
}
