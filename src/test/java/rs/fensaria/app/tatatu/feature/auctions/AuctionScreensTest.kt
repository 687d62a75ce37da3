package rs.fensaria.app.tatatu.feature.auctions

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import java.io.Serializable
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.webSocket.SignalRSocketService
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view.AuctionsHistoryActivity
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionsActivity
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.loadContentModules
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
    private val backend: Backend = startBackend()
    private lateinit var home: Activity
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        clearHubValues()
        loadContentModules()
        signInAs("mila@example.com", "mila-pass-1", MILA)
        Robolectric.buildService(SignalRSocketService::class.java).create().startCommand(0, 0)
        waitFor("the live auctions from the hub") { liveAuction(102) != null }
        home = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() } // no screen observes the holders as they are cleared
        clearHubValues()
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    private fun clearHubValues() {
        SignalRSocketService.onConnected.value = null
        SignalRSocketService.onAuctionStateUpdate.value = null
        SignalRSocketService.clearOutbidAlert()
        SignalRSocketService.clearWonAuctionData()
    }

    private fun liveAuction(id: Int) =
        SignalRSocketService.onAuctionStateUpdate.value?.currentAuctions?.firstOrNull { it.auctionId == id }

    private fun bidsOn(auctionId: Int) = synchronized(backend.state) {
        backend.state.getAsJsonObject("auctions").getAsJsonArray("bids").map { it.asJsonObject }
            .filter { it["auctionId"].asInt == auctionId }.map { it["bid"].asInt }.sorted()
    }

    /** As the home's live auctions header opens an auction. */
    private fun openLiveAuction(id: Int): Activity {
        koin<PreferenceHelper>().clickedAuctionID = id
        home.startActivity(Intent(home, AuctionsActivity::class.java).putExtra("auction", liveAuction(id)!! as Serializable))
        return Robolectric.buildActivity(AuctionsActivity::class.java, shadowOf(home).nextStartedActivity).setup().also { opened += it }.get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theHistoryHubOpensOnTheHomesTabAndSwitchesTabs() {
        home.startActivity(Intent(home, AuctionsHistoryActivity::class.java).putExtra(AuctionsHistoryActivity.FROM_HOME, 1))
        val hub = Robolectric.buildActivity(AuctionsHistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().also { opened += it }.get()
        waitFor("the tabs") { hub.findViewById<ViewPager>(R.id.viewpagerAuction) != null }
        assertEquals(1, hub.findViewById<ViewPager>(R.id.viewpagerAuction).currentItem)
        assertEquals(hub.getString(R.string.upcoming_auction_upper), hub.text(R.id.currentTabTitle))

        hub.findViewById<android.view.View>(R.id.endedAuctionTab).performClick()
        waitFor("the ended tab") { hub.findViewById<ViewPager>(R.id.viewpagerAuction).currentItem == 2 }
        assertEquals(hub.getString(R.string.ended_auction_upper), hub.text(R.id.currentTabTitle))
    }

    @Test
    fun aBidFromTheLiveAuctionIsKeptAndTheScreenOffersTheNextStep() {
        // Luka leads auction 102 with 200, step 25
        val screen = openLiveAuction(102)
        assertEquals(screen.getString(R.string.bid_now, 225), screen.text(R.id.bidButton))
        screen.findViewById<android.view.View>(R.id.bidButton).performClick()
        waitFor("the bid kept") { bidsOn(102) == listOf(200, 225) }
        waitFor("the hub's new state on screen") { screen.text(R.id.bidButton) == screen.getString(R.string.bid_now, 250) }
    }

    /** Luka bids [amount] on [auctionId] from his own device. */
    private fun lukaBids(auctionId: Int, amount: Int) {
        val luka = signIn("luka@example.com", "luka-pass-2").credentials!!.result.token
        val request = Request.Builder()
            .url(System.getProperty("ttu.backend") + "/auctwebsvc/Auction/Bid")
            .header("Authorization", "Bearer $luka")
            .post(RequestBody.create(MediaType.parse("application/json"), """{"auctionId":$auctionId,"bid":$amount}"""))
            .build()
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code()) }
    }

    @Test
    fun aBidOvertakenByAnotherBidderShowsTheServersRefusal() {
        val screen = openLiveAuction(102)
        // Luka bids 225 from his own device before Mila's tap reaches the server
        lukaBids(102, 225)
        screen.findViewById<android.view.View>(R.id.bidButton).performClick()

        waitFor("the refusal") { ShadowToast.getLatestToast() != null }
        assertEquals("Your bid must be at least 250 TTU",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text_message).text.toString())
        assertEquals(listOf(200, 225), bidsOn(102))
    }

    @Test
    fun theHubsOutbidAndWonAlertsShowTheirPopup() {
        val screen = openLiveAuction(102)
        val live = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<LiveAuctionFragment>().single()
        fun popup(): String? = live.liveAuctionPopUpDialog?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.titleTxt)?.text?.toString()
        screen.findViewById<android.view.View>(R.id.bidButton).performClick()
        waitFor("Mila's bid kept") { bidsOn(102) == listOf(200, 225) }

        // Luka bids over Mila: the hub tells her
        lukaBids(102, 250)
        waitFor("the outbid popup") { popup() == "Sorry too late..." }
        live.liveAuctionPopUpDialog!!.findViewById<android.view.View>(R.id.imgClose)!!.performClick()

        waitFor("the hub's new state on screen") { screen.text(R.id.bidButton) == screen.getString(R.string.bid_now, 275) }
        screen.findViewById<android.view.View>(R.id.bidButton).performClick()
        waitFor("Mila's second bid kept") { bidsOn(102) == listOf(200, 225, 250, 275) }
        // the auction ends with Mila's bid the highest: the hub tells her she won
        synchronized(backend.state) {
            backend.state.getAsJsonObject("auctions").getAsJsonArray("auctions").map { it.asJsonObject }
                .single { it["auctionId"].asInt == 102 }.addProperty("endDateTime", Auctions.format(Instant.now()))
        }
        waitFor("the won popup") { popup() == screen.getString(R.string.auction_won) }
    }
}
