/*
 * Exercises AuctionsViewModel.bid and the static LiveData holders of SignalRSocketService against
 * the backend replacement. @Before gets a token for Luka for raw HTTP bids, stores MILA's session
 * and loads it into AuthManager, then starts the hub service and waits for the state sent on
 * joining. Tests bid through the view model, bid as Luka over OkHttp, or edit the backend state
 * directly to expire a token or end an auction, then watch the holders. The holders are
 * process-wide, so they are cleared both before and after each test.
 */
package rs.fensaria.app.tatatu.feature.auctions

import backend.Auctions
import backend.Backend
import java.time.Instant
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.connection.webSocket.SignalRSocketService
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionsViewModel
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.model.BidResponse
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.signIn
import rs.fensaria.lib.authenticator.startAuthenticator

/** Bids through AuctionsViewModel against the backend replacement, seen by the comms hub's service. */
@RunWith(RobolectricTestRunner::class)
class AuctionBidTest {
    private val backend: Backend = startBackend()
    /**
     * Luka's bearer token; it is used only for bids sent over HTTP, outside the app.
     */
    private lateinit var lukaToken: String
    private lateinit var viewModel: AuctionsViewModel

    /** Mila is signed in to the app and its hub service is connected; Luka has a session of his own. */
    @Before
    fun signInAndConnect() {
        clearHubValues()
        startAuthenticator()
        // Luka signs in before MILA's credentials are saved, so the app's stored session is
        // MILA's.
        lukaToken = signIn("luka@example.com", "luka-pass-2").credentials!!.result.token
        AuthCredentialsManager.saveCredentials(signIn("mila@example.com", "mila-pass-1").credentials!!)
        waitFor("the stored session") { AuthCredentialsManager.hasValidCredentials() }
        var loaded = false
        GlobalContext.get().get<AuthManager>().loadCredentials { loaded = it != null }
        waitFor("the session") { loaded }
        // create and startCommand run the service's lifecycle under Robolectric; the arguments are
        // the flags and the start id.
        Robolectric.buildService(SignalRSocketService::class.java).create().startCommand(0, 0)
        // Every test starts only once the hub reports auction 102 at its seeded bid of 200.
        waitFor("the state sent on joining the hub") { liveAuction(102)?.currentBidTTU == 200 }
        // The view model is resolved only after AuthManager holds the session.
        viewModel = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        clearHubValues()
        stopKoin()
        backend.stop()
    }

    /** The service's holders are process-wide: no test may see another's connection or state. */
    private fun clearHubValues() {
        SignalRSocketService.onConnected.value = null
        SignalRSocketService.onAuctionStateUpdate.value = null
        SignalRSocketService.clearOutbidAlert()
        SignalRSocketService.clearWonAuctionData()
    }

    private fun liveAuction(id: Int) =
        SignalRSocketService.onAuctionStateUpdate.value?.currentAuctions?.firstOrNull { it.auctionId == id }

    /**
     * Returns one auction's bid amounts in ascending order, read under the state lock because the
     * backend's threads change that state.
     */
    private fun bidsOn(auctionId: Int) = synchronized(backend.state) {
        backend.state.getAsJsonObject("auctions").getAsJsonArray("bids").map { it.asJsonObject }
            .filter { it["auctionId"].asInt == auctionId }.map { it["bid"].asInt }.sorted()
    }

    /**
     * The method waits until ldBid is non-null. A second call on the same view model would
     * therefore return the previous answer at once.
     */
    private fun bidAndWait(auctionId: Int, value: Int): BidResponse {
        viewModel.bid(auctionId, value)
        waitFor("the bid's answer") { viewModel.ldBid.value != null }
        return viewModel.ldBid.value!!
    }

    @Test
    fun aBidBelowThePriceAndItsStepIsRefusedWithTheServersMessage() {
        // The server's minimum is the current 200 plus the step, 225, so 210 is refused with that
        // message and only the seeded bid remains.
        assertEquals(BidResponse(false, "Your bid must be at least 225 TTU"), bidAndWait(102, 210))
        assertEquals(listOf(200), bidsOn(102))
    }

    @Test
    fun theOutbidBidderHearsOfItOnTheHub() {
        // Mila leads auction 101 with 150 (step 10); Luka bids from his own device
        val request = Request.Builder()
            .url(System.getProperty("ttu.backend") + "/auctwebsvc/Auction/Bid")
            .header("Authorization", "Bearer $lukaToken")
            .post(RequestBody.create(MediaType.parse("application/json"), """{"auctionId":101,"bid":160}"""))
            .build()
        // use closes the response, and with it the connection's body.
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code()) }

        // The alert goes to MILA, the outbid leader. It reports the new price of 160 and the TTU
        // id of the bidder who overtook her.
        waitFor("the outbid alert") { SignalRSocketService.onAuctionUserOutbidUpdate.value?.auctionId == 101 }
        assertEquals(160, SignalRSocketService.onAuctionUserOutbidUpdate.value!!.currentBidTTU)
        assertEquals("TTU-1002", SignalRSocketService.onAuctionUserOutbidUpdate.value!!.currentBidUserId)
    }

    @Test
    fun aBidRefusedForAnExpiredTokenIsSentAgainWithARenewedOne() {
        val oldToken = GlobalContext.get().get<AuthManager>().latestCredentials!!.result.token
        synchronized(backend.state) {
            // Setting validUntil to 0 expires the app's current session in the backend. The next
            // bid is refused for its token, so AuthManager has to renew the token and send the bid
            // again.
            backend.state.getAsJsonObject("identity").getAsJsonArray("sessions").map { it.asJsonObject }
                .first { it["token"].asString == oldToken }.addProperty("validUntil", 0)
        }

        // The retried bid succeeds with an empty message.
        assertEquals(BidResponse(true, ""), bidAndWait(102, 250))

        // The token has changed, and 250 appears exactly once, so the retry kept no duplicate bid.
        assertNotEquals(oldToken, GlobalContext.get().get<AuthManager>().latestCredentials!!.result.token)
        assertEquals(listOf(200, 250), bidsOn(102))
    }

    @Test
    fun theHighestBidderHearsThatTheyWonWhenTheAuctionEnds() {
        // Mila leads auction 101; it is made to end in a second
        synchronized(backend.state) {
            // The end time is written with Auctions.format, the format the backend reads back.
            backend.state.getAsJsonObject("auctions").getAsJsonArray("auctions").map { it.asJsonObject }
                .first { it["auctionId"].asInt == 101 }
                .addProperty("endDateTime", Auctions.format(Instant.now().plusSeconds(1)))
        }

        // The won alert carries MILA's leading bid of 150.
        waitFor("the won alert") { SignalRSocketService.onAuctionUserWonStateUpdate.value?.auctionId == 101 }
        assertEquals(150, SignalRSocketService.onAuctionUserWonStateUpdate.value!!.currentBidTTU)
        // Once the auction has ended, the next state update no longer lists auction 101.
        waitFor("the state without it") { SignalRSocketService.onAuctionStateUpdate.value?.currentAuctions?.none { it.auctionId == 101 } == true }
    }
}
