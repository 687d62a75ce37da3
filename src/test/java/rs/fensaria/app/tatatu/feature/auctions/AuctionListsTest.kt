package rs.fensaria.app.tatatu.feature.auctions

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.CheckoutConfirmation
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.viewmodel.CheckoutAuctionViewModel
import rs.fensaria.app.tatatu.feature.auctions.purchasehistory.viewmodel.PurchaseHistoryViewModel
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.viewmodel.UpcomingAuctionViewModel
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionsViewModel
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.signIn
import rs.fensaria.lib.authenticator.startAuthenticator

/** The auction lists, bids, purchase history and checkout through their ViewModels, signed in as Mila. */
@RunWith(RobolectricTestRunner::class)
class AuctionListsTest {
    private val backend: Backend = startBackend()

    @Before
    fun signIn() {
        startAuthenticator()
        AuthCredentialsManager.saveCredentials(signIn("mila@example.com", "mila-pass-1").credentials!!)
        waitFor("the stored session") { AuthCredentialsManager.hasValidCredentials() }
        var loaded = false
        GlobalContext.get().get<AuthManager>().loadCredentials { loaded = it != null }
        waitFor("the session") { loaded }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun auction(id: Int) = synchronized(backend.state) {
        backend.state.getAsJsonObject("auctions").getAsJsonArray("auctions").map { it.asJsonObject }.first { it["auctionId"].asInt == id }
    }

    @Test
    fun theUpcomingAndEndedTabsHoldTheirAuctionsAndTheSearchFindsEndedOnesByName() {
        val viewModel = GlobalContext.get().get<UpcomingAuctionViewModel>()

        viewModel.getUpcamingAuction()
        waitFor("the upcoming auctions") { viewModel.getAuctionInProgressResponse().value != null }
        assertEquals(listOf(202, 201), viewModel.getAuctionInProgressResponse().value!!.items.map { it.auctionId })

        viewModel.getFinishedAuction()
        waitFor("the ended auctions") { viewModel.getFinishedAuctionsResponse().value != null }
        assertEquals(listOf(303, 301, 302), viewModel.getFinishedAuctionsResponse().value!!.items.map { it.auctionId })
        assertEquals(false, viewModel.getAuctionsLoadedResponse().value)

        viewModel.searchEndedAuctions("bike", 0)
        waitFor("the search") { viewModel.getSearchEndedAuctionsResponse().value != null }
        assertEquals(listOf(302), viewModel.getSearchEndedAuctionsResponse().value!!.items.map { it.auctionId })
    }

    @Test
    fun anAuctionsBidsComeHighestFirstWithTheirCount() {
        val viewModel = GlobalContext.get().get<AuctionsViewModel>()

        viewModel.getAuctionBids(301, 1, 0)
        waitFor("the bids") { viewModel.ldBids.value != null }
        val bids = viewModel.ldBids.value!!
        assertEquals(2, bids.totalCount)
        assertEquals(listOf(350), bids.items.map { it.bid })
        assertEquals("Mila Jovanović", bids.items[0].fullName)
    }

    @Test
    fun thePurchaseHistoryHoldsOnlyWhatTheUserWon() {
        val viewModel = GlobalContext.get().get<PurchaseHistoryViewModel>()

        viewModel.getPurchaseHistory()
        waitFor("the won auctions") { viewModel.purchaseHistoryResponse.value != null }
        val won = viewModel.purchaseHistoryResponse.value!!
        assertEquals(listOf(301), won.map { it.auctionId })
        assertEquals("TTU-1001", won[0].highestBidUserId)
        assertEquals(true, won[0].enoughTtuToCheckout)
    }

    @Test
    fun checkingOutAWonAuctionPaysItAndMarksItCheckedOut() {
        val viewModel = GlobalContext.get().get<CheckoutAuctionViewModel>()

        viewModel.getWalletOwnerData()
        waitFor("the shipping data") { viewModel.walletOwnerResponse.value != null }
        assertEquals("Belgrade", viewModel.walletOwnerResponse.value!!.city)

        viewModel.checkoutConfirmation(CheckoutConfirmation(301))
        waitFor("the checkout") { viewModel.checkoutConfirmationResponse.value != null }
        assertTrue(auction(301)["winnerCheckedOut"].asBoolean)
        synchronized(backend.state) {
            assertEquals(4650, backend.state.getAsJsonObject("auctions").getAsJsonObject("tokenBalances")["5f0c1a2e-0001-4000-8000-000000000001"].asInt)
        }
    }
}
