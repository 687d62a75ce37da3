/*
 * Builds the home feed screen on top of the post timeline: one RecyclerView adapter shows the
 * wallet and auctions header, suggested users and posts, fed by the home, timeline, chat and
 * app-version view models. onCreate builds the adapter first; onCreateView then puts the user ID
 * and timeline type into the arguments and calls configureLayout, which reads them, attaches the
 * adapter and starts the first load. onActivityCreated and onResume attach the LiveData observers
 * that push suggestions, auction state, unread-chat counts and wallet balance into the adapter and
 * toolbar. Shared preferences carry state between screens: wallet balance, a pending deeplink, the
 * interest prompt timestamp, changed bookmarks and newly created posts.
 */
package rs.fensaria.app.tatatu.feature.home.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.FirebaseMessaging
import java.io.Serializable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.android.ext.android.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.webSocket.SignalRSocketService
import rs.fensaria.app.tatatu.connection.webSocket.realTime.ChatSignalRService
import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.PostCreatedUtil
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.core.util.prettifySecondsDuration
import rs.fensaria.app.tatatu.databinding.FragmentMainHomeV2Binding
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.account.profile.view.QrCodeActivity
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view.AuctionsHistoryActivity
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionsActivity
import rs.fensaria.app.tatatu.feature.chat.chatRoomList.ChatRoomsViewModel
import rs.fensaria.app.tatatu.feature.chat.view.ChatActivity
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi
import rs.fensaria.app.tatatu.feature.commonApi.appversion.AppVersionViewModel
import rs.fensaria.app.tatatu.feature.commonView.BottomNavigationActivity
import rs.fensaria.app.tatatu.feature.commonView.MainScreen
import rs.fensaria.app.tatatu.feature.home.view.adapters.HomeMainAdapter
import rs.fensaria.app.tatatu.feature.home.view.adapters.LiveAuctionHeaderAdapterSmall
import rs.fensaria.app.tatatu.feature.home.view.adapters.SuggestedViewHolder
import rs.fensaria.app.tatatu.feature.interests.InterestActivity
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.feature.post.timeline.fragment.PostTimelineFragment
import rs.fensaria.app.tatatu.model.HomeDataObject
import rs.fensaria.app.tatatu.model.HomeNavigationData
import rs.fensaria.app.tatatu.model.HomeUIType
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostDiffCallback
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionState

class HomePageFragmentV2 : PostTimelineFragment(), BottomNavigationActivity.OnBottomNavigationPageSelected {

    companion object {
        const val logTag = "HomePageFragmentV2"
        /**
         * Minimum age in hours of the stored interest timestamp before the interests screen is
         * offered again.
         */
        private const val INTEREST_HOURS = 23
        fun newInstance(): HomePageFragmentV2 {
            return HomePageFragmentV2()
        }
    }

    private lateinit var homeBinding: FragmentMainHomeV2Binding
    private var seeAllPost: View? = null
    /**
     * Holds the running auction countdown so startTimer can cancel it before starting a new one.
     */
    private var timer: CountDownTimer? = null
    val viewModel: ChatRoomsViewModel by lazy { getViewModel<ChatRoomsViewModel>() }
    private var appVersionOnPlayStore: String =""
    private var chatAvailable:Boolean = false
    private val appVersionViewModel : AppVersionViewModel by lazy {  getViewModel<AppVersionViewModel>() }
    private val preferenceHelper: PreferenceHelper by inject()
    /**
     * Set elsewhere around an app-version request and cleared by the app-version observer once a
     * response is handled.
     */
    private var appVersionFetchingInProgress : Boolean = false
    private var interestActivityOpen = false
    /**
     * Stays false until the first auction state arrives; until then
     * onWalletAuctionsVisibilityChanged does nothing.
     */
    private var auctionFatched = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val binding: FragmentMainHomeV2Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_home_v2, container, false)
        homeBinding = binding
        homeBinding.lifecycleOwner = this

        // The arguments are replaced here so that configureLayout, called next, can read the user
        // ID and timeline type from them.
        arguments = bundleOf(
            "USER_ID"           to getUserID(),
            "TIMELINE_TYPE"     to CommonApi.TimelineType.TIMELINE.name,
            "HIDE_ACTION_BAR"   to true
        )

        val root = homeBinding.root
        configureLayout(root)
        val rv = homeBinding.homeDataList
        val srlMain = homeBinding.srl


        subscribeToLiveData(rv, srlMain)
        return root
    }

    /**
     * The adapter is built here, before onCreateView, because configureLayout attaches it to the
     * list and adds its scroll listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        postTimelineAdapter = HomeMainAdapter(this,
            PostDiffCallback(),
            object : PostTimelineListener() {
                override fun onSingleTap(post: Post) {
                    PostActivity.openPostDetailFragmentWithPost(requireContext(), getUserID(), post)
                }
            },
            getUserID(),
            shouldHideSearch(),
            ::followUser,
            homeViewModel.ldRemoveFollow,
            homeViewModel.ldRemoveSuggested)
        // Requests the unread chat count early; the result reaches the toolbar badge through
        // chatBadgeLiveData.
        viewModel.getUnreadMessagesCount()


    }

    /**
     * Passed to the adapter as the follow callback for a suggested user shown as a post item.
     */
    fun followUser(item: Post){
        homeViewModel.followSuggested(item.user.uid)
    }

    private fun onProfileDetailsClick(suggestedUserId: String) {
        MainActivity.openProfileFragment(requireContext(), suggestedUserId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        homeViewModel.suggestedReceived.observe(viewLifecycleOwner, Observer {
            showData(HomeNavigationData(
                homeType = HomeUIType.SUGGESTED,
                sectionTitle = getString(R.string.home_title_suggested)),it)
        })

        homeViewModel.ldRemoveSuggested.observe(viewLifecycleOwner, Observer {
            it?.let {
                // The suggested row is expected at adapter position 1. If its holder is on screen,
                // the user is removed from the holder directly; otherwise the adapter removes it,
                // so the change appears when the row is next bound.
                val suggestedHolder = homeBinding.homeDataList.findViewHolderForAdapterPosition(1) as SuggestedViewHolder?
                if(suggestedHolder!=null){ suggestedHolder.removeSuggestedUser(it) }
                else{(postTimelineAdapter as HomeMainAdapter<Post>).removeSuggestedUser(it)}
            }
        })

        homeViewModel.getHomeReceived.observe(viewLifecycleOwner, { success ->
            homeBinding.srl.isRefreshing = false
                // On success, each list key gets one observer and each social key starts its own
                // request.
                if (success) {
                    homeViewModel.observableLists.keys.forEach { key ->
                        //force observing the incoming lists by type
                        homeViewModel.observableLists[key]?.hasActiveObservers().also {
                            // Observing only when there are no active observers keeps repeated
                            // home responses from adding duplicate observers that would call
                            // showData more than once per update.
                            if(!it!!){
                                homeViewModel.observableLists[key]?.observe(viewLifecycleOwner, Observer {
                                    if(key.homeType==HomeUIType.SUGGESTED) {
                                        LogUtils.d(
                                            "HomePageFragment",
                                            "testSUGGESTED - list size: ${it.size} and list: ${it}"
                                        )
                                    }
                                    showData(key, it)
                                })
                            }
                        }
                        if (key.isSocial){
                            if(key.homeType==HomeUIType.SUGGESTED) {
                                // The suggested paging offset is reset before the request so the
                                // list loads again from the start and does not continue from the
                                // last page.
                                homeViewModel.resetSuggestedSkip()
                            }
                            homeViewModel.getHomeSingleType(key,context)
                        }
                    }

                }
            })
            homeViewModel.getHomeConnected.observe(viewLifecycleOwner, { success ->
                if (success) {
                    LogUtils.d("HomePageFragment","HOME_DATA Request successful")
                }
                else{
                    LogUtils.d("HomePageFragment","HOME_DATA Request failed")
                }
            })

        homeViewModel.showSeeAll.observe(viewLifecycleOwner, Observer {
            seeAllPost?.visibility = if (it) View.VISIBLE else View.GONE
        })

        homeViewModel.ldShowToastOnError.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        ChatSignalRService.onUnreadMessagesCount.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            // The count text is written before the branch, so it is current even when the badge is
            // hidden.
            homeBinding.toolbar.findViewById<View>(R.id.chatsIcon).findViewById<TextView>(R.id.toReadCount).text =it.unreadCount.toString()

            if (it.unreadCount > 0) {

                homeBinding.toolbar.findViewById<View>(R.id.chatsIcon).findViewById<ImageView>(R.id.iconChat)
                    .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_chats_circle_dark))
                homeBinding.toolbar.findViewById<View>(R.id.chatsIcon)
                    .findViewById<TextView>(R.id.toReadCount).visibility = View.VISIBLE

            } else {


                homeBinding.toolbar.findViewById<View>(R.id.chatsIcon)
                    .findViewById<ImageView>(R.id.iconChat)
                    .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_chat))
                homeBinding.toolbar.findViewById<View>(R.id.chatsIcon)
                    .findViewById<TextView>(R.id.toReadCount)
                    .visibility = View.INVISIBLE

            }
        })

        viewModel.chatBadgeLiveData.observe(viewLifecycleOwner, Observer {

            // Unlike the socket observer above, this one only reacts to null or non-zero values. A
            // value of 0 leaves the icon and badge as they were.
            if(it==null || it!=0)
            { homeBinding.toolbar.findViewById<View>(R.id.chatsIcon).findViewById<ImageView>(R.id.iconChat)
                    .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_chats_circle_dark))
                homeBinding.toolbar.findViewById<View>(R.id.chatsIcon).findViewById<TextView>(R.id.toReadCount).text = it.toString()
                homeBinding.toolbar.findViewById<View>(R.id.chatsIcon).findViewById<TextView>(R.id.toReadCount).visibility = View.VISIBLE
            }
        })

        appVersionViewModel.appVersionResponseBody.observe(viewLifecycleOwner, Observer {
            if(it!=null) {
                appVersionOnPlayStore = it.version
                chatAvailable = it.available
                // When chat is unavailable, only the availability dialog is shown and the version
                // check is skipped.
                if(!chatAvailable) {
                    showChatAvailabilityDialog()
                    return@Observer
                }
                // Only an exact match with this version string opens the chat rooms; any other
                // value shows the update dialog instead.
                if (appVersionOnPlayStore.equals("105")) {
                    ChatActivity.openChatRoomsFragment(requireContext())
                } else {
                    showUpdateVersionDialog()
                }
            }
            appVersionFetchingInProgress = false
        })

        observeInterests()
    }

    /**
     * Reloads only when the adapter has no items, so switching back to this tab keeps an already
     * loaded feed and its scroll position.
     */
    override fun onPageSelected() {
        if((postTimelineAdapter as HomeMainAdapter<Post>).itemCount==0){
            view!!.findViewById<BaseSwipeRefreshLayout>(R.id.srl).isRefreshing = true
            getSuggested()
            postTimelineViewModel.refreshTimeline()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; storeDeviceToken itself skips the upload when the token has not
        // changed.
        storeDeviceToken()
    }

    private fun getSuggested() {
        // Resets paging and requests suggestions with a default HomeNavigationData; the result
        // arrives through suggestedReceived.
        homeViewModel.resetSuggestedSkip()
        homeViewModel.getHomeSingleType(HomeNavigationData(),context)
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.fetchInterests()

        // Passing null first resets the header panel to a state with no auction data before the
        // socket delivers a fresh one.
        updateAuctionsPanel(null)
        // Removing the observers before re-adding keeps each resume from stacking another observer
        // on the same owner.
        SignalRSocketService.onAuctionStateUpdate.removeObservers(viewLifecycleOwner)
        SignalRSocketService.onAuctionStateUpdate.observe(viewLifecycleOwner, Observer {
            (postTimelineAdapter as HomeMainAdapter<Post>).updateAuctionsPanel(it)
            updateAuctionsPanel(it)
            auctionFatched = true
        })
        homeViewModel.fetchToReadCount()
        fetchUser(true)
        setWalletAmount()
        checkIfPostAdded()
        if (preferenceHelper.getDeeplinkPath().isNotEmpty()) {
            // The path is cleared before the activity starts so the next resume does not open the
            // QR screen again.
            preferenceHelper.invalidateDeeplinkPath()

            startActivity(Intent(requireContext(), QrCodeActivity::class.java))
        }

    }

    private fun showInterests(){
        // Example: a timestamp 30 hours old gives diffHours 30, which passes the 23-hour check.
        // The screen then opens only if no interest has been selected and this fragment has not
        // opened it already.
        val diff = System.currentTimeMillis() - preferenceHelper.getInterestTimestamp()
        val diffHours = TimeUnit.MILLISECONDS.toHours(diff)
        if(diffHours>= INTEREST_HOURS && !preferenceHelper.getInterestSeleted() && !interestActivityOpen){
            // Nothing in this class clears the flag, so each fragment instance opens the interests
            // screen at most once.
            interestActivityOpen = true
            startActivity(Intent(requireActivity(), InterestActivity::class.java))
        }
        checkBookmarkChanged()
    }

    /**
     * The stored collection holds a post ID first and its new bookmark state as text second; for
     * example an ID with "true" marks that post as bookmarked in the adapter.
     */
    private fun checkBookmarkChanged() {
        val stringToSet = sharedPreferences.changedBookmark
        if(stringToSet.isNotEmpty()){
            val id = stringToSet.elementAt(0)
            val value = stringToSet.elementAt(1).toBoolean()
            postTimelineAdapter.onBookmarkChanged(id,value)
        }
    }

    private fun observeInterests() {
        homeViewModel.ldInterests.observe(viewLifecycleOwner, Observer {
            if(it.isEmpty()){
                showInterests()
            }
        })
    }

    private fun checkIfPostAdded() {
        // The pending post is added to both the view model's list and the adapter, then cleared so
        // later resumes do not add it again.
        PostCreatedUtil.getPostCreated()?.let { post ->
            postTimelineViewModel.postTimelineLiveData.value?.first?.add(post)
            (postTimelineAdapter as HomeMainAdapter<Post>).addCreatedPost(post)
            PostCreatedUtil.invalidateCreatedPost()
            // The 300 ms delay lets the adapter insert the item before scrolling. Position 2 is
            // past the first two adapter rows, where the new post is expected.
            homeBinding.homeDataList.postDelayed({
                homeBinding.homeDataList.scrollToPosition(2)
            }, 300)
        }
    }

    override fun onStop() {
        // Unregistering here stops onChatToReadEvent from receiving events while the fragment is
        // not visible.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun updateAuctionsPanel(curAuctionState: AuctionState?) {
        // The first call creates the header adapter with the formatted wallet balance and auction
        // state; later calls only update it, so the list keeps a single adapter.
        if (homeBinding.wfiHeaderRV?.adapter == null) {
            homeBinding.wfiHeaderRV?.adapter = LiveAuctionHeaderAdapterSmall(requireContext()
                , sharedPreferences.getUserTTU().toDouble().formatTTUTokens(),
                curAuctionState, this)
        } else {
            (homeBinding.wfiHeaderRV?.adapter as LiveAuctionHeaderAdapterSmall)
            .update(sharedPreferences.getUserTTU().toDouble().formatTTUTokens(),curAuctionState)
        }
    }


    internal fun openAuctionsHistory(tabNum: Int) {
        val intent = Intent(activity, AuctionsHistoryActivity::class.java)
        intent.putExtra("from_home", tabNum)
        startActivity(intent)
    }

    internal fun openLiveAuction(auctionState: AuctionState, position: Int) {
        // The clicked auction's ID is saved before the screen opens. position must be a valid
        // index into currentAuctions, or the lookup throws.
        sharedPreferences.clickedAuctionID = auctionState.currentAuctions[position].auctionId
        val intent = Intent(activity, AuctionsActivity::class.java)
        intent.putExtra("auction", auctionState.currentAuctions[position] as Serializable)
        startActivity(intent)
    }

    private fun startTimer(timeRemainingSeconds: Long) {
        // The seconds are turned into milliseconds for CountDownTimer; for example 90 seconds
        // becomes 90000 ms, the label first shows 90, and after the first tick it shows 89.
        var secondsRemaining = (timeRemainingSeconds * 1000)
        homeBinding.wfiHeader.tvAuctionTime.text = (secondsRemaining/1000).toInt().prettifySecondsDuration()
        // Cancelling first leaves only one timer writing to the label.
        timer?.cancel()
        timer = object : CountDownTimer(secondsRemaining, 1000) {
            override fun onTick(millisRemaining: Long) {
                secondsRemaining = millisRemaining / 1000
                if (homeBinding.wfiHeader.tvAuctionTime != null)
                    homeBinding.wfiHeader.tvAuctionTime.text = (secondsRemaining).toInt().prettifySecondsDuration()
            }

            override fun onFinish() {
            }
        }.start()
    }

    private fun storeDeviceToken() {
        // Getting the token is asynchronous. It is saved locally and sent through the view model
        // only when the preference helper reports a change, so an unchanged token is not uploaded
        // again.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (preferenceHelper.hasDeviceTokenChanged(token)) {
                preferenceHelper.storeDeviceToken(token)
                homeViewModel.storeDeviceToken(token)
                LogUtils.d("HomePageFragment","FCM DeviceToken stored: $token")
            } else {
                LogUtils.d("HomePageFragment","FCM DeviceToken not needed: $token")
            }
        }
    }

    private fun showUpdateVersionDialog() {

        val dialog = Dialog(requireContext())
        dialog.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog cannot be cancelled, so the cancel button is the only way to dismiss it;
            // the download button opens the store page and leaves the dialog open.
            it.setCancelable(false)
            it.setContentView(R.layout.update_version_dialog)
            it.findViewById<TextView>(R.id.titile).text = getString(R.string.download_the_latest_version_of_the_app_to_get_the_chat)
            val cancelBtn: TextView = it.findViewById(com.tatatu.R.id.cancel)
            val okBtn: TextView = it.findViewById(R.id.download)

            cancelBtn.setOnClickListener {
                dialog.dismiss()
            }
            okBtn.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tatatu")))
            }
            it.show()
        }
    }

    private fun showChatAvailabilityDialog() {

        val dialog = Dialog(requireContext())

        dialog.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Cannot be cancelled, so the user can only close it with the OK button.
            it.setCancelable(false)
            it.setContentView(R.layout.data_availability_dialog)
            it.findViewById<TextView>(R.id.titile).text = getString(R.string.chat_are_being_updated_check_back_in_the_next_few_days_for_an_update)
            val okBtn: TextView = it.findViewById(com.tatatu.R.id.okButton)

            okBtn.setOnClickListener {
                dialog.dismiss()
            }
            it.show()
        }
    }

    override fun configureLayout(view: View) {
        // Reads the values that onCreateView just put into the arguments and passes the user ID
        // and timeline type to the timeline view model.
        arguments?.let {
            it.getString("USER_ID")?.let { userID ->
                postTimelineViewModel.setUserID(userID)
            }

            it.getString("TIMELINE_TYPE")?.let { typeName ->
                try {
                    postTimelineViewModel.setTimelineType(CommonApi.TimelineType.valueOf(typeName))
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        }

        homeBinding.homeDataList.apply {
            // Item animations are turned off for the mixed feed rows.
            itemAnimator = null

            // Three scroll listeners share the list: the view model's listener, the adapter's
            // visibility listener and the header listener.
            addOnScrollListener(postTimelineViewModel.scrollListener)
            addOnScrollListener(postTimelineAdapter.visibilityScrollListener)
            addOnScrollListener((postTimelineAdapter as HomeMainAdapter<Post>).headerScrollListener)
            layoutManager = CustomLayoutManager(activity)

            adapter = postTimelineAdapter
            // Keeps up to 50 off-screen row views cached so scrolling back does not rebind them.
            setItemViewCacheSize(50)
        }

        with(homeBinding){
            notificationIcon.setOnClickListener {
                (activity as BottomNavigationActivity).scrollToScreen(MainScreen.NOTIFICATION)
            }
            chatsIcon.setOnClickListener {
                ChatActivity.openChatRoomsFragment(requireContext())
            }
            iconSearch.setOnClickListener {
                (activity as BottomNavigationActivity).scrollToScreen(MainScreen.SEARCH)
            }
        }

        // Shows the refresh spinner and starts the first load of suggestions and timeline; the
        // home observer clears the spinner when a response arrives.
        view.findViewById<BaseSwipeRefreshLayout>(R.id.srl).isRefreshing = true
        getSuggested()
        postTimelineViewModel.getTimeline(false, collectionType)
    }

    override fun bindLayout() {
        val walletInfo = homeBinding.wfiHeader
        walletInfo.walletLabel.setOnClickListener {
            AccountActivity.openWalletFragments(requireContext())
        }
        walletInfo.sectionWallet.setOnClickListener {
            AccountActivity.openWalletFragments(requireContext())
        }
        // A pull to refresh reloads both the suggestions and the timeline, the same as
        // onPageSelected on an empty feed.
        homeBinding.srl.setOnRefreshListener {
            view!!.findViewById<BaseSwipeRefreshLayout>(R.id.srl).isRefreshing = true
            getSuggested()
            postTimelineViewModel.refreshTimeline()
        }
    }

    override fun observeOnMyUserAction(user: User) {
        super.observeOnMyUserAction(user)
        saveToSharedPreferences(user)
    }

    private fun saveToSharedPreferences(userData: User) {
        // A missing balance is stored as 0.0, so the wallet shows zero instead of keeping the old
        // value.
        sharedPreferences.setUserTTU(userData.balanceInfo?.balance ?: 0.0)
        setWalletAmount()
    }

    private fun setWalletAmount() {
        // The stored balance is text; the check skips parsing when nothing has been saved yet, and
        // the same formatted value goes to both the adapter and the header label.
        if(sharedPreferences.getUserTTU().isNotEmpty()) {
            (postTimelineAdapter as HomeMainAdapter<Post>).setWalletBalance(sharedPreferences.getUserTTU().toDouble().formatTTUTokens())
            homeBinding.wfiHeader.walletText.text=sharedPreferences.getUserTTU().toDouble().formatTTUTokens()
        }
    }

    /**
     * Returns the loaded user's ID, otherwise the view model's cached ID. When neither exists it
     * shows a generic error and returns an empty string, which is then used as the user ID.
     */
    fun getUserID(): String {
        var usID = ""
        user?.let {
            usID = it.id
        } ?: kotlin.run {
            if (homeViewModel.cachedUserID.isNotEmpty()) {
                LogUtils.d(tag, "User not available, getting cached userID")
                usID = homeViewModel.cachedUserID
            } else {
                LogUtils.d(tag, "UserID not available")
                showError(requireContext().getString(R.string.error_generic))
            }
        }

        return usID
    }

    /**
     * Only suggested-user data is handled here; every other home type is ignored.
     */
    private fun showData(dataType: HomeNavigationData, data: List<HomeDataObject>?) {
        when (dataType.homeType){
            HomeUIType.SUGGESTED-> {
                LogUtils.d("HomePageFragment","suggested - fetchingMore: ${homeViewModel.fetchingMoreSuggested}")
                (postTimelineAdapter as HomeMainAdapter<Post>).addSuggestions(dataType, data?.toMutableList())
            }
            else -> {}
        }
    }

    private fun shouldHideSearch() : Boolean{
        // Search is hidden only when the stored country code equals this exact string.
        return sharedPreferences.getUserCountryCode() == "IT"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatToReadEvent(event: ChatToReadEvent) {
        // Waits 500 ms on the main thread before refetching the unread count.
        Handler().postDelayed({
            homeViewModel.fetchToReadCount()
        }, 500) // 0.5 seconds delay
    }

    /**
     * Linear layout manager that lays out extra space beyond the screen and can jump back to the
     * top after a layout.
     */
    class CustomLayoutManager(context: Context?) : LinearLayoutManager(context) {
        private var resetPosition = false

        override fun onLayoutCompleted(state: RecyclerView.State) {
            super.onLayoutCompleted(state)

            // The scroll to the top runs after the layout has finished and only once for each
            // resetScrollPosition call, then the flag is cleared.
            if (resetPosition) {
                scrollToPosition(0)
                resetPosition = false
            }
        }

        fun resetScrollPosition() {
            resetPosition = true
        }

        override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
            // This fixed extra space in pixels makes the list lay out rows beyond the visible area
            // ahead of scrolling.
            return 4500
        }
    }

    /**
     * Fades and slides the auctions header in as the wallet section scrolls out of view. Example:
     * 0.10 gives a factor of (0.20 − 0.10) / 0.20 = 0.5, so the header moves down by half its
     * height at half opacity. 0 gives full height and full opacity. Above 0.20 the header sits at
     * 0 and is fully transparent.
     */
    fun onWalletAuctionsVisibilityChanged(visiblePercentage: Float) {
        if (!auctionFatched)
            return

        if (visiblePercentage <= 0.20f) {
            homeBinding.wfiHeaderRV.translationY = homeBinding.wfiHeaderRV.height.toFloat() *((0.20f - visiblePercentage) / 0.20f)
            homeBinding.wfiHeaderRV.alpha = 1f * ((0.20f - visiblePercentage) / 0.20f)
        } else {
            homeBinding.wfiHeaderRV.translationY = 0F
            homeBinding.wfiHeaderRV.alpha = 0F
        }
    }

    /**
     * Three-page pager of auction layouts that reports once all three page views have been added
     * to the pager.
     */
    class AuctionsPagerAdapter(val auctionState: AuctionState,
                               val onPagesFinished: (AuctionState) -> Unit) : PagerAdapter() {

        private val totalTypes = 3
        override fun isViewFromObject(block: View, obj: Any): Boolean {
            // Each page's key object is its root view, so a view matches only itself.
            return block == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Position 1 uses the item3 layout, position 2 the item2 layout, and position 0 the
            // base layout.
            val root = when (position) {
                1 -> LayoutInflater.from(container.context).inflate(R.layout.live_auction_home_item3_v2, null)
                2 -> LayoutInflater.from(container.context).inflate(R.layout.live_auction_home_item2_v2, null)
                else -> LayoutInflater.from(container.context).inflate(R.layout.live_auction_home_item_v2, null)
            }
            (container as ViewPager).addView(root)
            // The callback runs when the pager holds all three pages; adding a page again after a
            // removal that brings the count back to three calls it again.
            if (container.childCount == totalTypes) {
                onPagesFinished(auctionState)
            }
            return root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            (container as ViewPager).removeView(obj as View)
        }

        override fun getCount(): Int {
            return totalTypes
        }

    }
}
