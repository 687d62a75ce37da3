/*
 * Drives the auction screens under Robolectric against a backend started per test, and checks both
 * what the views show and what the backend's JSON state records. setUp clears the socket service's
 * static holders, signs in as MILA, starts the SignalR service and waits until the hub has
 * published auction 102; tearDown undoes these steps in reverse. Screens open the way the app
 * opens them: the intent a launching activity started is read from its shadow and then built and
 * set up with Robolectric. Every controller built this way is kept in opened for teardown. Helpers
 * that read backend.state lock on it, the same monitor the tests hold when they edit that state
 * directly.
 */
package rs.fensaria.app.tatatu.feature.auctions

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.google.gson.JsonObject
import java.io.Serializable
import java.time.Duration
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.allViews
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.webSocket.SignalRSocketService
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.auctions.purchasehistory.view.MyWinningsDetailsActivity
import rs.fensaria.app.tatatu.feature.auctions.purchasehistory.view.PurchaseHistoryActivity
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view.AuctionsHistoryActivity
import rs.fensaria.app.tatatu.feature.auctions.utils.AuctionSuccessBid
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionsActivity
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.openMainScreen
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.signIn
import backend.Auctions
import java.time.Instant
import rs.fensaria.app.tatatu.feature.auctions.view.LiveAuctionFragment

/** The auction screens as the home opens them, Mila signed in and the comms hub's service connected. */
@RunWith(RobolectricTestRunner::class)
class AuctionScreensTest {
    /**
     * Built with each test instance, and JUnit creates one instance per test method, so every test
     * gets its own backend; tearDown stops it last.
     */
    private val backend: Backend = startBackend()
    /**
     * A bare Activity that only launches screens; the intents it started are read back through its
     * shadow.
     */
    private lateinit var home: Activity
    /**
     * Controllers built by openLiveAuction, next and the intent test, so tearDown can take each
     * one down; the main-screen controller from openMainScreen is handled by its own use block
     * instead.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // These holders are static on the service and outlive a test, so values left by a previous
        // test are cleared before signing in.
        clearHubValues()
        signInAs("mila@example.com", "mila-pass-1", MILA)
        // Starting the service connects to the hub; setUp waits for auction 102 because several
        // tests open it straight from the hub's state.
        Robolectric.buildService(SignalRSocketService::class.java).create().startCommand(0, 0)
        waitFor("the live auctions from the hub") { liveAuction(102) != null }
        home = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Each opened screen is taken down in lifecycle order, pause then stop then destroy,
        // before the hub values, Koin and credentials go.
        opened.forEach { it.pause().stop().destroy() } // no screen observes the holders as they are cleared
        clearHubValues()
        // Koin is stopped only after the screens are destroyed, so no live screen is left holding
        // objects from a stopped container.
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    /**
     * Resets all four pieces of hub state the tests wait on: the connection value, the auction
     * state, and the outbid and won alerts.
     */
    private fun clearHubValues() {
        SignalRSocketService.onConnected.value = null
        SignalRSocketService.onAuctionStateUpdate.value = null
        SignalRSocketService.clearOutbidAlert()
        SignalRSocketService.clearWonAuctionData()
    }

    /**
     * Null when no state has arrived yet or when the id is not among the current auctions, which
     * is what setUp's wait polls for.
     */
    private fun liveAuction(id: Int) =
        SignalRSocketService.onAuctionStateUpdate.value?.currentAuctions?.firstOrNull { it.auctionId == id }

    /**
     * Returns one auction's stored bid amounts in ascending order, so tests compare against lists
     * like [200, 225] whatever order the backend appended them in.
     */
    private fun bidsOn(auctionId: Int) = synchronized(backend.state) {
        backend.state.getAsJsonObject("auctions").getAsJsonArray("bids").map { it.asJsonObject }
            .filter { it["auctionId"].asInt == auctionId }.map { it["bid"].asInt }.sorted()
    }

    /** As the home's live auctions header opens an auction. */
    private fun openLiveAuction(id: Int): Activity {
        // Written before the start, so the preference is already set when AuctionsActivity is
        // built.
        koin<PreferenceHelper>().clickedAuctionID = id
        // The !! fails the test at once if the hub has not published this auction.
        home.startActivity(Intent(home, AuctionsActivity::class.java).putExtra("auction", liveAuction(id)!! as Serializable))
        // nextStartedActivity pops the intent just started from the launcher's shadow, and that
        // intent is used to build and set up the real screen.
        return Robolectric.buildActivity(AuctionsActivity::class.java, shadowOf(home).nextStartedActivity).setup().also { opened += it }.get()
    }

    /**
     * Reads a TextView's text by id; a missing view makes findViewById return null and the call
     * fail.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theHistoryHubOpensOnTheHomesTabAndSwitchesTabs() {
        // FROM_HOME = 1 asks for tab index 1, which the next two assertions expect to be the
        // upcoming tab.
        home.startActivity(Intent(home, AuctionsHistoryActivity::class.java).putExtra(AuctionsHistoryActivity.FROM_HOME, 1))
        val hub = Robolectric.buildActivity(AuctionsHistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().also { opened += it }.get()
        waitFor("the tabs") { hub.findViewById<ViewPager>(R.id.viewpagerAuction) != null }
        assertEquals(1, hub.findViewById<ViewPager>(R.id.viewpagerAuction).currentItem)
        assertEquals(hub.getString(R.string.upcoming_auction_upper), hub.text(R.id.currentTabTitle))

        // The ended tab is page index 2, so the wait below polls currentItem for 2.
        hub.findViewById<android.view.View>(R.id.endedAuctionTab).performClick()
        waitFor("the ended tab") { hub.findViewById<ViewPager>(R.id.viewpagerAuction).currentItem == 2 }
        assertEquals(hub.getString(R.string.ended_auction_upper), hub.text(R.id.currentTabTitle))
    }

    @Test
    fun aBidFromTheLiveAuctionIsKeptAndTheScreenOffersTheNextStep() {
        // Luka leads auction 102 with 200, step 25
        val screen = openLiveAuction(102)
        // With a lead of 200 and a step of 25, the button offers 200 + 25 = 225.
        assertEquals(screen.getString(R.string.bid_now, 225), screen.text(R.id.bidButton))
        screen.findViewById<android.view.View>(R.id.bidButton).performClick()
        // The backend keeps 225 beside the earlier 200; once the hub pushes the new lead, the
        // offer moves to 225 + 25 = 250.
        waitFor("the bid kept") { bidsOn(102) == listOf(200, 225) }
        waitFor("the hub's new state on screen") { screen.text(R.id.bidButton) == screen.getString(R.string.bid_now, 250) }
    }

    /** Luka bids [amount] on [auctionId] from his own device. */
    private fun lukaBids(auctionId: Int, amount: Int) {
        // A fresh sign-in gives the second user's bearer token; the !! fails the test if sign-in
        // returns no credentials.
        val luka = signIn("luka@example.com", "luka-pass-2").credentials!!.result.token
        // The bid is posted straight to the backend's HTTP endpoint, whose base URL comes from the
        // ttu.backend system property, so it never passes through the app.
        val request = Request.Builder()
            .url(System.getProperty("ttu.backend") + "/auctwebsvc/Auction/Bid")
            .header("Authorization", "Bearer $luka")
            .post(RequestBody.create(MediaType.parse("application/json"), """{"auctionId":$auctionId,"bid":$amount}"""))
            .build()
        // use closes the response; any status other than 200 fails the test.
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code()) }
    }

    @Test
    fun aBidOvertakenByAnotherBidderShowsTheServersRefusal() {
        val screen = openLiveAuction(102)
        // Luka bids 225 from his own device before Mila's tap reaches the server
        lukaBids(102, 225)
        // The competing 225 is already stored, so this tap is expected to arrive below the new
        // minimum of 225 + 25 = 250.
        screen.findViewById<android.view.View>(R.id.bidButton).performClick()

        waitFor("the refusal") { ShadowToast.getLatestToast() != null }
        // The refusal text is read from the custom toast view's text_message field, not from the
        // toast's plain text.
        assertEquals("Your bid must be at least 250 TTU",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text_message).text.toString())
        // Only the two earlier bids remain, so the refused bid was not stored.
        assertEquals(listOf(200, 225), bidsOn(102))
    }

    // --- from the home's auctions header on the main screen -----------------------------------

    private fun auction(id: Int): JsonObject = synchronized(backend.state) {
        // first throws when no auction has the id, so a wrong id fails the test loudly instead of
        // returning null.
        backend.state.getAsJsonObject("auctions").getAsJsonArray("auctions").map { it.asJsonObject }.first { it["auctionId"].asInt == id }
    }

    private fun walletOwner(): JsonObject = synchronized(backend.state) {
        // MILA's walletOwners entry, which holds the shipping details such as phoneNumber that the
        // checkout test edits.
        backend.state.getAsJsonObject("auctions").getAsJsonObject("walletOwners").getAsJsonObject(MILA)
    }

    /** Lets a moment pass on the main looper (layout, debounced search, posted work). */
    private fun pause(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The item at [position] of a list, scrolled to as a finger does. */
    private fun RecyclerView.item(position: Int): View {
        // Scrolls only while the holder is missing and the adapter actually has that position;
        // each poll idles 20 ms so layout runs before the holder is checked again.
        waitFor("item $position of the list") {
            if (findViewHolderForAdapterPosition(position) == null && (adapter?.itemCount ?: 0) > position) scrollToPosition(position)
            pause(20)
            findViewHolderForAdapterPosition(position) != null
        }
        // The wait above ends only once a holder exists, so the !! holds.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The list's item whose [textId] view shows [text]. */
    private fun RecyclerView.itemWith(textId: Int, text: String): View? = (0 until (adapter?.itemCount ?: 0))
        .map { item(it) }.firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == text }

    /** The auctions header, the first row of the home feed: one item per live auction. */
    private fun header(main: MainActivity): RecyclerView {
        // The home feed's first row is looked up again on every poll, and the wait ends only when
        // its header list shows three items.
        var header: RecyclerView? = null
        waitFor("the auctions header with the live auctions") {
            header = main.findViewById<RecyclerView>(R.id.homeDataList).findViewHolderForAdapterPosition(0)
                ?.itemView?.findViewById(R.id.liveAuctionRV)
            header?.adapter?.itemCount == 3
        }
        // Non-null here, because the wait only ends once the header was found with three items.
        return header!!
    }

    /** The activity [from] started last, opened. */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        // Drains the launcher's started intents until one targets the wanted class; intents popped
        // on the way are gone for later calls.
        var intent: Intent? = null
        waitFor("${type.simpleName} started") { // past others the screen opened meanwhile (the interests)
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        // The found intent is built and set up like any screen, and its controller is added to
        // opened.
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /** The header's last item links to all auctions: the hub opens on its live tab. */
    private fun openAllAuctions(main: MainActivity): AuctionsHistoryActivity {
        // Position 2 is the header's last item, the one holding the link to all auctions.
        header(main).item(2).findViewById<View>(R.id.sectionEnded).performClick()
        return next(main, AuctionsHistoryActivity::class.java).also { hub ->
            waitFor("the live tab") { hub.findViewById<RecyclerView>(R.id.recyclerViewLiveAuction) != null }
        }
    }

    /** A tap on a live auction of the header (in the order they end) opens it. */
    private fun openFromHeader(main: MainActivity, position: Int): AuctionsActivity {
        // Positions follow the header's order, so 2 is the auction that ends last.
        header(main).item(position).findViewById<View>(R.id.vClick).performClick()
        return next(main, AuctionsActivity::class.java)
    }

    /**
     * The same text lookup as the Activity helper, scoped to one list item.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theLiveTabListsTheRunningAuctionsAndAQuickBidFromARowIsKept(): Unit = openMainScreen().use { c ->
        val hub = openAllAuctions(c.get())
        val list = hub.findViewById<RecyclerView>(R.id.recyclerViewLiveAuction)
        // The live tab lists the three running auctions; its adapter fills after the hub's state
        // arrives.
        waitFor("the live auctions") { list.adapter?.itemCount == 3 }
        // Luka leads the tickets with 200 (step 25); Mila leads the football, where no quick bid is offered
        assertEquals(View.GONE, list.itemWith(R.id.tvProductName, "Signed football")!!.findViewById<View>(R.id.tvBidNow).visibility)
        val tickets = list.itemWith(R.id.tvProductName, "Two concert tickets")!!
        // currentPrice shows the next bid, the lead of 200 plus the step of 25.
        assertEquals("225", tickets.text(R.id.currentPrice))
        assertEquals("Belgrade Arena", tickets.text(R.id.tvSponsorName))

        tickets.findViewById<View>(R.id.tvBidNow).performClick()

        waitFor("the bid kept") { bidsOn(102) == listOf(200, 225) }
        // Walks down the nesting: the activity's first fragment, then its first child, then that
        // child's own manager, where the tab's fragments live.
        val tab = hub.supportFragmentManager.fragments.first().childFragmentManager.fragments.first().childFragmentManager
        // The success sheet is searched one level further down, among the children of every
        // fragment found there.
        waitFor("the success sheet") { tab.fragments.flatMap { it.childFragmentManager.fragments }.any { it is AuctionSuccessBid } }
        // After the hub pushes the lead of 225 the row offers 225 + 25 = 250, and its quick bid
        // hides because MILA now leads.
        waitFor("the row's state from the hub") { list.itemWith(R.id.tvProductName, "Two concert tickets")?.text(R.id.currentPrice) == "250" }
        assertEquals(View.GONE, list.itemWith(R.id.tvProductName, "Two concert tickets")!!.findViewById<View>(R.id.tvBidNow).visibility)
    }

    @Test
    fun allBidsOfALiveAuctionComeHighestFirst(): Unit = openMainScreen().use { c ->
        // The football (ends last): Mila 150, Luka 100
        val screen = openFromHeader(c.get(), 2)
        waitFor("the live auction") { screen.text(R.id.tvProductName) == "Signed football" }
        screen.findViewById<View>(R.id.seAllBids).performClick()

        var list: RecyclerView? = null
        waitFor("all bids") {
            // Only shown views count, so a hidden view with the same id is skipped.
            list = screen.window.decorView.allViews { it.id == R.id.rvBidList && it.isShown }.firstOrNull() as RecyclerView?
            list?.adapter?.itemCount == 2
        }
        // The screen lists the highest bid first, while bidsOn sorts ascending, so 150, 100 on
        // screen matches [100, 150] in the store.
        assertEquals(listOf("150", "100"), (0..1).map { list!!.item(it).text(R.id.tvBid) })
        assertEquals(listOf("Mila Jovanović", "Luka Marković"), (0..1).map { list!!.item(it).text(R.id.userNameTextView) })
        assertEquals(listOf(100, 150), bidsOn(101))
    }

    @Test
    fun theUpcomingTabOpensAnUpcomingAuctionsDetail(): Unit = openMainScreen().use { c ->
        val hub = openAllAuctions(c.get())
        // Switching tabs makes the upcoming list fill; it is found by its own id.
        hub.findViewById<View>(R.id.upcomingAuctionTab).performClick()
        val list = hub.findViewById<RecyclerView>(R.id.recyclerViewUpcomingAuction)
        waitFor("the upcoming auctions") { list.adapter?.itemCount == 2 }
        assertEquals(listOf("Second signed football", "Racing bike"), (0..1).map { list.item(it).text(R.id.tvProductName) })

        list.itemWith(R.id.tvProductName, "Racing bike")!!.performClick()

        // The detail counts as open once the description view is shown.
        waitFor("the detail") { hub.findViewById<TextView>(R.id.tvProductDescription)?.isShown == true }
        assertEquals("Racing bike", hub.findViewById<TextView>(R.id.tvProductName).text.toString())
        assertEquals("Carbon road bike, size 56.", hub.findViewById<TextView>(R.id.tvProductDescription).text.toString())
        assertEquals(hub.getString(R.string.starting_bid), hub.findViewById<TextView>(R.id.tvAuctionWonByLabel).text.toString())
        // The stored startingBid of 1000 is shown with a grouping separator.
        assertEquals("1,000", hub.findViewById<TextView>(R.id.tvBid).text.toString())
        assertEquals(1000, auction(201)["startingBid"].asInt)
    }

    /** The hub's ended tab, once it lists the three ended auctions, and its list. */
    private fun openEndedTab(main: MainActivity): Pair<AuctionsHistoryActivity, RecyclerView> {
        // Builds on openAllAuctions, so the hub first shows its live tab before the ended tab is
        // chosen.
        val hub = openAllAuctions(main)
        hub.findViewById<View>(R.id.endedAuctionTab).performClick()
        var list: RecyclerView? = null
        waitFor("the ended auctions") {
            list = hub.findViewById(R.id.recyclerViewEndedAuction)
            list?.adapter?.itemCount == 3
        }
        // Non-null, since the wait only ends once the list shows three items.
        return hub to list!!
    }

    @Test
    fun theEndedTabFindsAnAuctionByNameAndOpensIt(): Unit = openMainScreen().use { c ->
        val (hub, list) = openEndedTab(c.get())

        // Typing filters the list; the 400 ms idle lets the delayed search run before the result
        // is polled.
        hub.findViewById<EditText>(R.id.searchEditText).setText("bike")
        pause(400)
        waitFor("the search's result") { list.adapter?.itemCount == 1 }
        val bike = list.item(0)
        assertEquals("Vintage bike", bike.text(R.id.tvProductName))
        assertEquals("600", bike.text(R.id.currentPrice))

        bike.findViewById<View>(R.id.viewAuctionNowButton).performClick()

        waitFor("the ended auction's winner") { hub.findViewById<TextView>(R.id.winnerName)?.text?.toString() == "Luka Marković" }
        assertEquals("Racing bike", hub.findViewById<TextView>(R.id.tvProductName).text.toString())
        assertEquals("600", hub.findViewById<TextView>(R.id.tvBid).text.toString())
        // The backend records auction 302 as already checked out by its winner.
        assertEquals(true, auction(302)["winnerCheckedOut"].asBoolean)
    }

    @Test
    fun aSearchMatchingNothingEmptiesTheEndedTabAndAnAuctionWithoutBidsOpens(): Unit = openMainScreen().use { c ->
        val (hub, list) = openEndedTab(c.get())
        val search = hub.findViewById<EditText>(R.id.searchEditText)
        search.setText("zeppelin")
        pause(400)
        // A query that matches nothing leaves zero rows instead of the unfiltered list.
        waitFor("the search's empty result") { list.adapter?.itemCount == 0 }

        // A new query replaces the previous one, and the list goes from zero rows back to one.
        search.setText("poster")
        pause(400)
        waitFor("the search's result") { list.adapter?.itemCount == 1 }
        list.item(0).findViewById<View>(R.id.viewAuctionNowButton).performClick()
        // An auction without bids shows the nobody_won text as its winner.
        waitFor("nobody won") { hub.findViewById<TextView>(R.id.winnerName)?.text?.toString() == hub.getString(R.string.nobody_won) }
        // With no bids, the bid field is left empty.
        assertEquals("", hub.findViewById<TextView>(R.id.tvBid).text.toString())
    }

    @Test
    fun aLiveAuctionShowsItsDetailsSponsorAndGalleryPages(): Unit = openMainScreen().use { c ->
        val screen = openFromHeader(c.get(), 2)
        waitFor("the live auction") { screen.text(R.id.tvProductName) == "Signed football" }
        assertEquals("Bid for the team's match ball.", screen.text(R.id.description))
        assertEquals("Fensaria Sports", screen.text(R.id.tvSponsorName))
        val gallery = screen.findViewById<ViewPager>(R.id.vpItemGallery)
        // The gallery has two pages and starts on the first one.
        assertEquals(2, gallery.adapter!!.count)
        assertEquals(0, gallery.currentItem)

        // Each arrow press is followed by a pause, so the page change has run before currentItem
        // is read.
        screen.findViewById<View>(R.id.arrowRight).performClick()
        pause()
        assertEquals(1, gallery.currentItem)
        screen.findViewById<View>(R.id.arrowRight).performClick() // the last page stays
        pause()
        assertEquals(1, gallery.currentItem)
        screen.findViewById<View>(R.id.arrowLeft).performClick()
        pause()
        assertEquals(0, gallery.currentItem)
    }

    @Test
    fun thePurchaseHistoryFindsAWinByNameAndOpensIt(): Unit = openMainScreen().use { c ->
        // Mila also won the old poster: her bid came before it ended
        synchronized(backend.state) {
            // Added under the state's lock before any screen opens, so the purchase history's
            // fetch already includes it.
            backend.state.getAsJsonObject("auctions").getAsJsonArray("bids").add(JsonObject().apply {
                addProperty("auctionBidId", 7); addProperty("auctionId", 303); addProperty("userId", MILA)
                addProperty("bid", 40); addProperty("createdDateTime", "2000-01-01T00:00:00")
            })
        }
        val hub = openAllAuctions(c.get())
        // The toolbar's right title opens the purchase history.
        hub.findViewById<View>(R.id.auctionsToolbar).findViewById<View>(R.id.titleRight).performClick()
        val history = next(hub, PurchaseHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.recyclerViewPurchaseHistory)
        waitFor("the won auctions") { list.adapter?.itemCount == 2 }
        // Compared as a set, since the order of the won auctions is not checked.
        assertEquals(setOf("Spring concert tickets", "Old film poster"), (0..1).map { list.item(it).text(R.id.tvProductName) }.toSet())

        history.findViewById<EditText>(R.id.searchEditText).setText("poster")
        pause(400)
        waitFor("the search's result") { list.adapter?.itemCount == 1 }
        assertEquals("Old film poster", list.item(0).text(R.id.tvProductName))
        // The checkout button of a won row opens its details screen.
        list.item(0).findViewById<View>(R.id.checkoutButton).performClick()

        val details = next(history, MyWinningsDetailsActivity::class.java)
        waitFor("the won auction") { details.findViewById<TextView>(R.id.tvProductName)?.text?.toString() == "Film poster" }
        waitFor("its bid, shown once the auction's bids are fetched") { details.findViewById<TextView>(R.id.tvBid).text.isNotEmpty() }
        // The value is read only after the wait for a non-empty bid, so 40 comes from the fetched
        // bids.
        assertEquals("40", details.findViewById<TextView>(R.id.tvBid).text.toString())
    }

    @Test
    fun aWonAuctionIsCheckedOutOnceItsShippingInfoIsComplete(): Unit = openMainScreen().use { c ->
        val (hub, list) = openEndedTab(c.get())
        // Mila won the spring concert tickets for 350
        val won = list.itemWith(R.id.tvProductName, "Spring concert tickets")!!.findViewById<View>(R.id.checkoutButton)
        // Only a row the signed-in user won shows its checkout button.
        assertEquals(View.VISIBLE, won.visibility)
        won.performClick()
        // Opening the won auction shows the stored shipping info, read here through its city.
        waitFor("the won auction with its shipping info") { hub.findViewById<TextView>(R.id.cityValue)?.text?.toString() == "Belgrade" }
        hub.findViewById<View>(R.id.addShippingInfoButton).performClick()

        val phone = { hub.findViewById<EditText>(R.id.checkoutEditPhoneNumber) }
        waitFor("the shipping form") { phone()?.text?.toString() == "+381601234567" }
        // The empty phone is refused on the client with a toast, and after the pause the stored
        // phone is still the old one.
        phone().setText("")
        hub.findViewById<View>(R.id.saveShippingButton).performClick()
        assertEquals(hub.getString(R.string.missing_shipping_information), ShadowToast.getTextOfLatestToast())
        pause(300)
        assertEquals("+381601234567", walletOwner()["phoneNumber"].asString)

        // refused by the server (the session ended meanwhile): the error shows, and save may be pressed again
        val sessions = { backend.state.getAsJsonObject("identity").getAsJsonArray("sessions").map { it.asJsonObject } }
        // Saves each session's validUntil and sets them all to 0 inside one lock, so the backend
        // turns down the next authenticated save.
        val validUntil = synchronized(backend.state) { sessions().map { it["validUntil"] }.also { sessions().forEach { it.addProperty("validUntil", 0) } } }
        phone().setText("+381607654321")
        hub.findViewById<View>(R.id.saveShippingButton).performClick()
        waitFor("the error") { ShadowToast.getTextOfLatestToast() == hub.getString(R.string.error_generic) }
        // Puts the saved values back by pairing the sessions with them in the same order.
        synchronized(backend.state) { sessions().zip(validUntil).forEach { (session, until) -> session.add("validUntil", until) } }

        // The text is entered again before the retry.
        phone().setText("+381607654321")
        hub.findViewById<View>(R.id.saveShippingButton).performClick()
        waitFor("the shipping info kept") { walletOwner()["phoneNumber"].asString == "+381607654321" }

        waitFor("back on the won auction") { hub.findViewById<View>(R.id.confirmButton)?.isShown == true }
        hub.findViewById<View>(R.id.confirmButton).performClick()
        // The confirmation is sent and the backend marks auction 301 as checked out.
        waitFor("the checkout") { auction(301)["winnerCheckedOut"].asBoolean }
        waitFor("the thank-you") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The thank-you dialog names the product.
        assertEquals("Two concert tickets", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvAuctionNameDialog).text.toString())
        synchronized(backend.state) {
            // MILA's token balance is read under the lock once the checkout has finished.
            assertEquals(4650, backend.state.getAsJsonObject("auctions").getAsJsonObject("tokenBalances")[MILA].asInt)
        }
    }

    @Test
    fun anAuctionIdInTheMainScreensIntentOpensThatAuction() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The auction id travels as a String extra named AuctionID.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).putExtra("AuctionID", "102"))
            .setup().also { opened += it }
        val main = controller.get()
        // next skips whatever else the main screen started until it reaches the auction screen.
        val screen = next(main, AuctionsActivity::class.java)
        waitFor("the auction from the hub") { screen.text(R.id.tvProductName) == "Two concert tickets" }
        assertEquals(screen.getString(R.string.bid_now, 225), screen.text(R.id.bidButton))
        // Opening an auction this way places no bid: only the earlier 200 is stored.
        assertEquals(listOf(200), bidsOn(102))

        // another auction's id reaching the running main screen opens that one
        controller.newIntent(Intent(context, MainActivity::class.java).putExtra("AuctionID", "101"))
        // any stops at the first auction-screen intent it finds.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == AuctionsActivity::class.java.name })
        // The main screen stores the newly received id in the preference.
        assertEquals(101, koin<PreferenceHelper>().clickedAuctionID)
    }

    @Test
    fun theHubsOutbidAndWonAlertsShowTheirPopup() {
        val screen = openLiveAuction(102)
        // Finds the one LiveAuctionFragment among the children of the activity's fragments; single
        // fails if there are none or several.
        val live = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<LiveAuctionFragment>().single()
        // Null while the popup is absent or not showing; otherwise its title text.
        fun popup(): String? = live.liveAuctionPopUpDialog?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.titleTxt)?.text?.toString()
        screen.findViewById<android.view.View>(R.id.bidButton).performClick()
        waitFor("Mila's bid kept") { bidsOn(102) == listOf(200, 225) }

        // Luka bids over Mila: the hub tells her
        lukaBids(102, 250)
        // The hub's outbid alert is shown as a popup over the live auction.
        waitFor("the outbid popup") { popup() == "Sorry too late..." }
        // The popup is closed before the next bid.
        live.liveAuctionPopUpDialog!!.findViewById<android.view.View>(R.id.imgClose)!!.performClick()

        // The second user's lead of 250 plus the step of 25 gives the 275 offer.
        waitFor("the hub's new state on screen") { screen.text(R.id.bidButton) == screen.getString(R.string.bid_now, 275) }
        screen.findViewById<android.view.View>(R.id.bidButton).performClick()
        waitFor("Mila's second bid kept") { bidsOn(102) == listOf(200, 225, 250, 275) }
        // the auction ends with Mila's bid the highest: the hub tells her she won
        synchronized(backend.state) {
            // Setting endDateTime to now ends auction 102 in the backend's state while MILA's 275
            // leads, which makes the hub send the won alert.
            backend.state.getAsJsonObject("auctions").getAsJsonArray("auctions").map { it.asJsonObject }
                .single { it["auctionId"].asInt == 102 }.addProperty("endDateTime", Auctions.format(Instant.now()))
        }
        waitFor("the won popup") { popup() == screen.getString(R.string.auction_won) }
    }
}
