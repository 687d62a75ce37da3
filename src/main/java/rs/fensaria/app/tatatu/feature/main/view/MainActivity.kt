/*
 * Hosts the main screen's bottom-navigation pages, sends launch and new intents (push extras,
 * auction ids) to the right screen, and runs a walkthrough over the home page and the bottom bar.
 * onCreate binds the layout, wires the pager to the bottom bar, prepares the call token, joins
 * chat rooms and subscribes to server-side session ends. onStart resets the walkthrough counters
 * and starts the walkthrough while the preference asks for it. The walkthrough is a chain of
 * FancyShowCaseView overlays held one at a time in fancy. Each Next button removes the current
 * overlay, increments walkthroughStepCounter and builds the next step, and each Skip button ends
 * the chain by the same preference rule. The companion object lets other code open a profile in
 * AccountActivity, or ask for the notification page on this screen's next resume.
 */
package rs.fensaria.app.tatatu.feature.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.aghajari.zoomhelper.ZoomHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.webSocket.SignalRSocketService
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.authentication.view.AuthenticationActivity
import rs.fensaria.app.tatatu.core.ui.ActivityAnimationHolder
import rs.fensaria.app.tatatu.core.ui.ViewPagerNoScroll
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.databinding.ActivityMainBinding
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.chat.chatRoomList.ChatRoomsViewModel
import rs.fensaria.app.tatatu.feature.commonApi.appversion.AppVersionViewModel
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.feature.commonView.BottomNavigationActivity
import rs.fensaria.app.tatatu.feature.commonView.BottomNavigationLayout
import rs.fensaria.app.tatatu.feature.commonView.MainScreen
import rs.fensaria.app.tatatu.feature.notification.NotificationScreenHandler
import rs.fensaria.app.tatatu.feature.notification.action.PushNotificationClickListener
import rs.fensaria.app.tatatu.feature.notification.service.FirebaseService
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.CallsSDKTokenUtils
import rs.fensaria.app.tatatu.model.notifications.PushNotificationType

class MainActivity : BottomNavigationActivity() {

    // region - Inject

    private val usersRepository: UsersRepository by inject()

    private val appVersionViewModel: AppVersionViewModel by viewModel()

    /**
     * Activity-scoped view model, created by Koin on first access; onCreate asks it to join the
     * chat rooms once per creation.
     */
    val chatViewModel: ChatRoomsViewModel by viewModel()

    // endregion
    private val sharedPref: PreferenceHelper by inject()
    /**
     * Used only by the session-end observers set up in onCreate, which log out before the
     * authentication screen opens.
     */
    private val authManager: AuthManager by inject()

    companion object {
        val logTag = MainActivity::class.java.simpleName

        // Process-wide one-shot request that any code may set. The next onResume of this screen
        // scrolls to the notification page and clears it, so later resumes leave the pager where
        // it is.
        var OPEN_NOTIFICATION_SCREEN = false


        // Opens AccountActivity with fragment_code 2, USER_ID in the extras, and a
        // slide-in-from-right transition. The notification keys are added only when
        // fromNotification is non-null, so a plain call carries just the user id and appForeground
        // is dropped. When fromNotification is true, an Activity context starts the screen for a
        // result with request code 0; false or null start it normally. flags, when given, are
        // added to the intent, and the transition is overridden only when context is an Activity.
        fun openProfileFragment(
            context: Context,
            userId: String,
            fromNotification: Boolean? = null,
            appForeground: Boolean = true,
            flags: Int? = null
        ) {
            val bundle = Bundle().apply {
                putString("USER_ID", userId)

                if (fromNotification != null) {
                    putBoolean("BUNDLE_KEY_FROM_NOTIFICATION", fromNotification)
                    putBoolean("BUNDLE_NOTIFICATION_APP_FOREGROUND", appForeground)
                }
            }

            // Used as the request code: 0 only for an open from a push, null otherwise, which
            // picks the plain startActivity path below.
            val backAnimationId =
                if (fromNotification == true) 0 else null
            val animation =
                ActivityAnimationHolder(R.anim.slide_in_from_right, R.anim.no_animation)
            val intent = Intent(context, AccountActivity::class.java).apply {
                putExtra("fragment_code", 2)
                flags?.let { flag -> addFlags(flag) }
                putExtras(bundle)
            }

            if (backAnimationId != null) {
                (context as? Activity)?.startActivityForResult(intent, backAnimationId)
            } else {
                context.startActivity(intent)
            }
            (context as? Activity)?.overridePendingTransition(animation.enterAnim, animation.exitAnim)
        }
    }

    /**
     * Overlay now on screen. Each step reassigns it before show(), and that step's buttons call
     * removeView() on it, so the buttons always close the step that was built last.
     */
    private lateinit var fancy: FancyShowCaseView

    /**
     * 1-based number of the step being shown, printed as 'N of totalSteps'. Each Next click adds 1
     * before the following step is built, so the next overlay reads the new value when its view
     * inflates.
     */
    private var walkthroughStepCounter = 1
    /**
     * Seven steps by default. onStart lowers it to 6 for country code 'IT', and the chain for that
     * code leaves out step 3 (see step 2's Next handler).
     */
    private var totalSteps = 7

    private lateinit var mainBinding: ActivityMainBinding


    // region - Activity Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before configureLayout, which reads the pager and bottom bar through
        // mainBinding.
        mainBinding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)

        configureLayout()

        // A null, empty or blank call token triggers initialisation with the cached user id of the
        // signed-in user; an existing token is kept.
        var callToken = CallsSDKTokenUtils.getCallToken()
        if (callToken.isNullOrBlank()) {
            CallsSDKTokenUtils.init(usersRepository.fetchCachedMyUserId())
        }

        chatViewModel.joinRooms()

        // a push tapped while the app was not running starts this screen with its extras
        if (savedInstanceState == null) openNotificationIfNeeded(intent.extras)

        // The server ends the session of a deleted or blocked user, as the settings' log-out does.
        // The holders are process-wide: a value set before this screen observes is no event for it.
        listOf(SignalRSocketService.logoutDeletedUser, SignalRSocketService.blockUser).forEach { event ->
            event.value = null
            // The null written just before observing is ignored here. Any other value logs out,
            // and the authentication screen opens only from logout's completion callback.
            event.observe(this) { if (it != null) authManager.logout {
                AuthenticationActivity.openAfterSessionEnd(this)
            } }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after scrolling, so only this resume moves the pager.
        if(OPEN_NOTIFICATION_SCREEN){
            scrollToScreen(MainScreen.NOTIFICATION)
            OPEN_NOTIFICATION_SCREEN = false
        }
    }



    override fun onStart() {
        super.onStart()

        // Reset on every start. Returning to this screen while the walkthrough preference is still
        // set restarts the chain at step 1 with fresh counts.
        walkthroughStepCounter = 1
        totalSteps = 7

        fetchUser(true)

        // Worked count: an 'IT' user gets totalSteps 6 and sees '1 of 6' through '6 of 6', because
        // step 2 jumps straight to step 4. Any other code shows '1 of 7' through '7 of 7'.
        if (sharedPref.getUserCountryCode() == "IT")
            --totalSteps

        if (sharedPref.shouldShowWalkthrough())
            showInitialWalkthrough()
    }


    /**
     * This method checks the base layout of this activity and the bottom navigation pager adapter.
     */
    override fun configureLayout() {
        // Binds bottom navigation listener to this main activity
        val bottomNav = mainBinding.mainContainer.findViewById<BottomNavigationLayout>(R.id.bnlBottomNav)
        // Hands the bottom bar and the pager from the included main container to the base class.
        // This happens before the home item is selected and before any walkthrough step looks up
        // bottom-bar children.
        setupBottomNavigation(bottomNav, mainBinding.mainContainer.findViewById(R.id.pager))

        // Open home instead of profile
        getBottomNavLayout()?.setSelectedItem(MainScreen.HOME.menuItemId)

        // Keeps previously inflated item views from this adapter (hold all the 5 items in memory to
        // improve pager performances)
        mainBinding.mainContainer.findViewById<ViewPagerNoScroll>(R.id.pager).offscreenPageLimit = 5
    }

    /**
     * Posts the intro to the main looper 2000 ms after the call, and the builder's delay(2000)
     * postpones showing the overlay again. The logo is looked up only when the posted block runs.
     * Let's start opens step 1. Skip ends the walkthrough without any numbered step.
     */
    private fun showInitialWalkthrough(){
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // pager[0] is the pager's first child view, and the focused logo is searched inside it
            // only.
            fancy = FancyShowCaseView.Builder(this)
                .focusOn(
                    mainBinding.mainContainer.findViewById<ViewPagerNoScroll>(R.id.pager)[0].findViewById(
                        R.id.logo
                    )
                )
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .disableFocusAnimation()
                .customView(R.layout.walkthrough_initial, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        view.findViewById<MaterialButton>(R.id.btnLetsStart).setOnClickListener {
                            fancy.removeView()
                            showWalkthroughCase1()
                        }
                        view.findViewById<MaterialTextView>(R.id.tvSkip).setOnClickListener {
                            fancy.removeView()

                            // Started from settings: skipAll clears the walkthrough flag, its
                            // settings flag and the call-settings flag. Otherwise only the
                            // walkthrough is turned off, and the settings flag is turned on. Every
                            // step's Skip button repeats this rule.
                            if(sharedPref.isWalkthroughFromSettings()){
                                skipAll()
                            }else {
                                sharedPref.toggleWalkthrough(false)
                                sharedPref.toggleWalkthroughInSettings(true)
                            }
                        }
                    }
                })
                .closeOnTouch(false)
                .delay(2000)
                .title("")
                .build()

            fancy.show()
        }, 2000)
    }

    // step 1 - wallet
    private fun showWalkthroughCase1() {
        // Step 1 focuses the wallet section inside the pager's first child, and its Next button
        // leads to step 2.
        fancy = FancyShowCaseView.Builder(this)
            .focusOn(
                mainBinding.mainContainer.findViewById<ViewPagerNoScroll>(R.id.pager)[0].findViewById(
                    com.tatatu.R.id.sectionWallet
                )
            )
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .disableFocusAnimation()
            .customView(R.layout.walkthrough_step1, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    // With the counter at 1 and seven steps this reads '1 of 7'; for 'IT' it reads
                    // '1 of 6'.
                    view.findViewById<MaterialTextView>(R.id.tvStepNum).text = walkthroughStepCounter.toString() + " of " + totalSteps

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialButton>(R.id.btnNextStep).setOnClickListener {
                        fancy.removeView()
                        walkthroughStepCounter += 1
                        showWalkthroughCase2()
                    }

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialTextView>(R.id.tvSkipAll).setOnClickListener {
                        fancy.removeView()

                        if(sharedPref.isWalkthroughFromSettings()){
                            skipAll()
                        }else {
                            sharedPref.toggleWalkthrough(false)
                            sharedPref.toggleWalkthroughInSettings(true)
                        }
                    }
                }
            })
            .closeOnTouch(false)
            .title("")
            .delay(1000)
            .build()

        fancy.show()
    }

    private fun showWalkthroughCase2() {
        // Step 2 focuses the homeDataList row at adapter position 1 when that row is laid out now.
        // Otherwise findViewHolderForAdapterPosition returns null and the whole list is focused.
        fancy = FancyShowCaseView.Builder(this)
            .focusOn(
                mainBinding.mainContainer.findViewById<ViewPagerNoScroll>(R.id.pager)[0].findViewById<RecyclerView>(
                    R.id.homeDataList
                ).let { it.findViewHolderForAdapterPosition(1)?.itemView ?: it }
            )
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .disableFocusAnimation()
            .title("")
            .customView(R.layout.walkthrough_step2, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {

                    val text = getString(R.string.walkthrough_follow)

                    val spannable = SpannableString(text)
                    // The coin icon takes the place of the first '@' in the string resource. The
                    // ImageSpan covers exactly that one character, from index to index + 1.
                    val index: Int = spannable.indexOf("@")
                    val desiredSize = 1
                    spannable.setSpan(
                        ImageSpan(this@MainActivity, R.drawable.ic_ttu_coin_light),
                        index,
                        index + desiredSize,
                        1
                    )

                    view.findViewById<MaterialTextView>(R.id.tvStepNum).text = walkthroughStepCounter.toString() + " of " + totalSteps
                    view.findViewById<MaterialTextView>(R.id.tvChatWalkthrough).text = spannable

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialButton>(R.id.btnNextStep).setOnClickListener {
                        fancy.removeView()
                        walkthroughStepCounter += 1

                        // For 'IT' step 3 is left out. The counter has already gone up, so step 4
                        // shows as '3 of 6'.
                        if (sharedPref.getUserCountryCode() == "IT") showWalkthroughCase4()
                        else showWalkthroughCase3()
                    }

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialTextView>(R.id.tvSkipAll).setOnClickListener {
                        fancy.removeView()

                        if(sharedPref.isWalkthroughFromSettings()){
                            skipAll()
                        }else {
                            sharedPref.toggleWalkthrough(false)
                            sharedPref.toggleWalkthroughInSettings(true)
                        }
                    }
                }
            })
            .closeOnTouch(false)
            .build()

        fancy.show()
    }

    private fun showWalkthroughCase3() {
        // Step 3 focuses the bottom bar's child at index 1. getBottomNavLayout() must return the
        // bar set up in configureLayout, because the !! throws on null.
        fancy = FancyShowCaseView.Builder(this)
            .focusOn(getBottomNavLayout()!![1])
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .disableFocusAnimation()
            .title("")
            .customView(R.layout.walkthrough_step3, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {

                    val text = getString(R.string.walkthrough_cinema)

                    val spannable = SpannableString(text)
                    val index: Int = spannable.indexOf("@")
                    val desiredSize = 1
                    spannable.setSpan(
                        ImageSpan(this@MainActivity, R.drawable.ic_ttu_coin_light),
                        index,
                        index + desiredSize,
                        1
                    )

                    // Reached only from step 2 for codes other than 'IT', so this reads '3 of 7'.
                    view.findViewById<MaterialTextView>(R.id.tvStepNum).text = walkthroughStepCounter.toString() + " of " + totalSteps
                    view.findViewById<MaterialTextView>(R.id.tvWalkthroughShop).text = spannable

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialButton>(R.id.btnNextStep).setOnClickListener {
                        fancy.removeView()
                        walkthroughStepCounter += 1
                        showWalkthroughCase4()
                    }

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialTextView>(R.id.tvSkipAll).setOnClickListener {
                        fancy.removeView()

                        if(sharedPref.isWalkthroughFromSettings()){
                            skipAll()
                        }else {
                            sharedPref.toggleWalkthrough(false)
                            sharedPref.toggleWalkthroughInSettings(true)
                        }
                    }
                }
            })
            .closeOnTouch(false)
            .build()

        fancy.show()
    }

    private fun showWalkthroughCase4() {
        // Step 4 focuses the bottom bar's child at index 2. It is reached from step 3, or straight
        // from step 2 for 'IT', which is why its number is 4 of 7 or 3 of 6.
        fancy = FancyShowCaseView.Builder(this)
            .focusOn(getBottomNavLayout()!![2])
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .disableFocusAnimation()
            .title("")
            .customView(R.layout.walkthrough_step4, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {

                    val text = getString(R.string.walkthrough_likes_comments)

                    val spannable = SpannableString(text)
                    val index: Int = spannable.indexOf("@")
                    val desiredSize = 1
                    spannable.setSpan(
                        ImageSpan(this@MainActivity, R.drawable.ic_ttu_coin_light),
                        index,
                        index + desiredSize,
                        1
                    )

                    view.findViewById<MaterialTextView>(R.id.tvStepNum).text = walkthroughStepCounter.toString() + " of " + totalSteps
                    view.findViewById<MaterialTextView>(R.id.tvWalkthroughShop).text = spannable

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialButton>(R.id.btnNextStep).setOnClickListener {
                        fancy.removeView()

                        walkthroughStepCounter += 1
                        showWalkthroughCase5()
                    }

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialTextView>(R.id.tvSkipAll).setOnClickListener {
                        fancy.removeView()

                        if(sharedPref.isWalkthroughFromSettings()){
                            skipAll()
                        }else {
                            sharedPref.toggleWalkthrough(false)
                            sharedPref.toggleWalkthroughInSettings(true)
                        }
                    }
                }
            })
            .closeOnTouch(false)
            .build()

        fancy.show()
    }

    private fun showWalkthroughCase5() {
        // Step 5 focuses the chats icon inside the pager's first child, and its Next button leads
        // to step 6.
        fancy = FancyShowCaseView.Builder(this)
            .focusOn(
                mainBinding.mainContainer.findViewById<ViewPagerNoScroll>(R.id.pager)[0].findViewById(
                    com.tatatu.R.id.chatsIcon
                )
            )
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .disableFocusAnimation()
            .title("")
            .customView(R.layout.walkthrough_step5, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {

                    view.findViewById<MaterialTextView>(R.id.tvStepNum).text = walkthroughStepCounter.toString() + " of " + totalSteps

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialButton>(R.id.btnNextStep).setOnClickListener {
                        fancy.removeView()

                        walkthroughStepCounter += 1
                        showWalkthroughCase6()
                    }

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialTextView>(R.id.tvSkipAll).setOnClickListener {
                        fancy.removeView()

                        if(sharedPref.isWalkthroughFromSettings()){
                            skipAll()
                        }else {
                            sharedPref.toggleWalkthrough(false)
                            sharedPref.toggleWalkthroughInSettings(true)
                        }
                    }
                }
            })
            .closeOnTouch(false)
            .build()

        fancy.show()
    }

    private fun showWalkthroughCase6() {
        // Step 6 focuses the auction section inside the pager's first child, and its Next button
        // leads to the last step.
        fancy = FancyShowCaseView.Builder(this)
            .focusOn(
                mainBinding.mainContainer.findViewById<ViewPagerNoScroll>(R.id.pager)[0].findViewById(
                    com.tatatu.R.id.sectionAuction
                )
            )
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .disableFocusAnimation()
            .title("")
            .customView(R.layout.walkthrough_step6, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {

                    val text = getString(R.string.walkthrough_auctions_txt)

                    val spannable = SpannableString(text)
                    val index: Int = spannable.indexOf("@")
                    val desiredSize = 1
                    spannable.setSpan(
                        ImageSpan(this@MainActivity, R.drawable.ic_ttu_coin_light),
                        index,
                        index + desiredSize,
                        1
                    )

                    view.findViewById<MaterialTextView>(R.id.tvStepNum).text = walkthroughStepCounter.toString() + " of " + totalSteps
                    view.findViewById<MaterialTextView>(R.id.tvAuctionsWalkthrough).text = spannable

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialButton>(R.id.btnNextStep).setOnClickListener {
                        fancy.removeView()

                        walkthroughStepCounter += 1
                        showWalkthroughCase7()
                    }

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialTextView>(R.id.tvSkipAll).setOnClickListener {
                        fancy.removeView()

                        if(sharedPref.isWalkthroughFromSettings()){
                            skipAll()
                        }else {
                            sharedPref.toggleWalkthrough(false)
                            sharedPref.toggleWalkthroughInSettings(true)
                        }
                    }
                }
            })
            .closeOnTouch(false)
            .build()

        fancy.show()
    }

    private fun showWalkthroughCase7() {
        // Last step, focusing the bottom bar's child at index 3. Its Next button ends the chain
        // instead of building another overlay.
        fancy = FancyShowCaseView.Builder(this)
            .focusOn(getBottomNavLayout()!![3])
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .disableFocusAnimation()
            .title("")
            .customView(R.layout.walkthrough_step7, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {

                    val text = getString(R.string.walkthrough_shop_txt)

                    val spannable = SpannableString(text)
                    val index: Int = spannable.indexOf("@")
                    val desiredSize = 1
                    spannable.setSpan(
                        ImageSpan(this@MainActivity, R.drawable.ic_ttu_coin_light),
                        index,
                        index + desiredSize,
                        1
                    )

                    view.findViewById<MaterialTextView>(R.id.tvStepNum).text = walkthroughStepCounter.toString() + " of " + totalSteps
                    view.findViewById<MaterialTextView>(R.id.tvWalkthroughShop).text = spannable

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialButton>(R.id.btnNextStep).setOnClickListener {
                        fancy.removeView()

                        walkthroughStepCounter += 1
                        // Finishing turns off both the walkthrough and its settings flag. Skip
                        // outside settings turns the settings flag on instead. Neither path
                        // touches the call-settings flag.
                        sharedPref.toggleWalkthrough(false)
                        sharedPref.toggleWalkthroughInSettings(false)
                    }

                    view.findViewById<ConstraintLayout>(R.id.inFooter).findViewById<MaterialTextView>(R.id.tvSkipAll).setOnClickListener {
                        fancy.removeView()

                        if(sharedPref.isWalkthroughFromSettings()){
                            skipAll()
                        }else {
                            sharedPref.toggleWalkthrough(false)
                            sharedPref.toggleWalkthroughInSettings(true)
                        }
                    }
                }
            })
            .closeOnTouch(false)
            .build()

        fancy.show()
    }

    /**
     * Clears the settings, call-settings and walkthrough flags in that order. It is called only
     * from Skip handlers, and only when the walkthrough was started from settings.
     */
    private fun skipAll(){
        sharedPref.toggleWalkthroughInSettings(false)
        sharedPref.toggleWalkthroughCallSettings(false)
        sharedPref.toggleWalkthrough(false)
    }

    override fun bindLayout() {
    }

    /**
     * Passes launch extras to handleIntent. An intent without extras does nothing here.
     */
    override fun manageIntent() {
        intent.extras?.let {
            handleIntent(it)
        }
    }

    /**
     * Looks the frame up and returns its id, so flMainContainer must be in the current content
     * view when this is called.
     */
    override fun getContainerId(): Int {
        return findViewById<FrameLayout>(R.id.flMainContainer).id
    }

    /**
     * The base class handles the new intent first, and then its extras are checked for an auction
     * id.
     */
    override fun manageIntent(newIntent: Intent?) {
        super.manageIntent(newIntent)
        newIntent?.extras?.let {
            handleIntent(it)
        }
    }

    /**
     * A new intent delivered to this instance runs the same checks as a launch: auction extras
     * first, then push extras. The push check has no savedInstanceState guard here because no
     * recreation is involved.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        manageIntent(intent)
        openNotificationIfNeeded(intent?.extras)
    }

    /** A tapped push (FirebaseService's extras) opens its post, profile, auction or the home. */
    private fun openNotificationIfNeeded(extras: Bundle?) {
        // Compares the EXTRA_TYPE string to the enum constant names exactly. A null bundle, a
        // missing type or a name no constant has returns without opening anything. Missing
        // reference or user ids are passed on as empty strings.
        val type = PushNotificationType.values().firstOrNull { it.name == extras?.getString(FirebaseService.EXTRA_TYPE) } ?: return
        PushNotificationClickListener(this).onNotificationClick(
            extras?.getString(FirebaseService.EXTRA_REFERENCE_ID).orEmpty(), extras?.getString(FirebaseService.EXTRA_USER_ID).orEmpty(), type)
    }

    private fun handleIntent(bundle: Bundle) {
        // Only the AuctionID extra is handled. Its value is cast to String, so the extra has to be
        // put as a String.
        bundle["AuctionID"]?.let { auctionId ->
            NotificationScreenHandler.openAuction(this, auctionId as String)
            return
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // ZoomHelper gets each touch event first. When it reports the event as consumed, the
        // normal view dispatch is skipped for that event.
        return ZoomHelper.getInstance().dispatchTouchEvent(ev!!, this) || super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // the account screens open over the pages (the ACCOUNT tab): back closes them first
        if (supportFragmentManager.backStackEntryCount > 0) return supportFragmentManager.popBackStack()
        // Away from the first page, back selects the home bottom item and scrolls the pager to
        // HOME. On the first page, or with no pager found, the default back handling runs.
        if(mainBinding.mainContainer.findViewById<ViewPagerNoScroll>(R.id.pager)!=null) {
            if (mainBinding.mainContainer.findViewById<ViewPagerNoScroll>(R.id.pager).currentItem != 0) {
                setCurrentItemId(R.id.bottomnav_home)
                (this as MainActivity).scrollToScreen(MainScreen.HOME)
            }else
                super.onBackPressed()
        }else
            super.onBackPressed()
    }
// endregion
}
