/*
 * Exercises the insights, insights-detail and wallet ViewModels taken from Koin, and the
 * how-much-could-I-earn sheet, against a test backend with a user signed in. The backend starts
 * when each test instance is built, @Before signs in against it, and @After stops Koin, clears the
 * process-wide credentials and stops the backend. Answers reach LiveData asynchronously, so every
 * check waits with waitFor before it reads a value. One test seeds data by editing backend.state
 * directly under its lock.
 */
package rs.fensaria.app.tatatu.feature.wallet

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.insight.EarningType
import rs.fensaria.app.tatatu.feature.insight.InsightsPeriodEnum
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsDetailViewModel
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsViewModel
import rs.fensaria.app.tatatu.feature.wallet.view.HowMuchCouldIEarnBottomSheetFragment
import rs.fensaria.app.tatatu.feature.wallet.view.viewModel.WalletViewModel
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.model.WalletData
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager

/** The wallet (balance, currency, donation) and the insights through their ViewModels, signed in as Mila. */
@RunWith(RobolectricTestRunner::class)
class WalletInsightsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own backend,
     * started before signIn runs.
     */
    private val backend: Backend = startBackend()

    @Before
    fun signIn() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
    }

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    @Test
    fun eachPeriodShowsItsEarningsPerTypeFromOneAnswer() {
        val viewModel = koin<InsightsViewModel>()
        // The daily request is the only one that reaches the backend; the later periods are
        // checked after it has stopped.
        viewModel.getInsights(InsightsPeriodEnum.DAILY)
        waitFor("the daily earnings") { viewModel.earningDataLiveData.value != null }
        val daily = viewModel.earningDataLiveData.value!!
        // The display order (followers first) differs from the order of the counts read on the
        // next line.
        assertEquals(listOf(EarningType.FOLLOWERS, EarningType.LIKE, EarningType.COMMENT, EarningType.SHARES), daily.orderList)
        assertEquals(listOf("2", "1", "1", "1"), listOf(daily.likesCount, daily.commentsCount, daily.sharesCount, daily.followersCount))
        assertEquals(9f, daily.earningsTotal)
        assertTrue(viewModel.timeframeAvailable(InsightsPeriodEnum.DAILY))

        // the other periods come from the same answer: no request goes out for them
        backend.stop()
        viewModel.getInsights(InsightsPeriodEnum.MONTHLY)
        // The value is already non-null from the daily call, so the wait is for the total to
        // change from 9 to 21.
        waitFor("the monthly earnings") { viewModel.earningDataLiveData.value!!.earningsTotal == 21f }
        assertEquals("3", viewModel.earningDataLiveData.value!!.followersCount)
        viewModel.getInsights(InsightsPeriodEnum.YEARLY)
        waitFor("the yearly earnings") { viewModel.earningDataLiveData.value!!.earningsTotal == 33f }
        assertEquals(12f, viewModel.earningDataLiveData.value!!.viewsEarnings)
        // currentTimeframe follows the last period requested.
        assertEquals(InsightsPeriodEnum.YEARLY, viewModel.currentTimeframe)
    }

    @Test
    fun theDetailAddsThePageAfterWhenScrolledToTheEnd() {
        // The backend serves this state from its own thread, so the seed is added under the same
        // lock.
        synchronized(backend.state) {
            val events = backend.state.getAsJsonObject("earnings").getAsJsonArray("events")
            (1..20).forEach { n ->
                events.add(JsonObject().apply {
                    addProperty("userId", MILA)
                    addProperty("type", "followers")
                    addProperty("tokens", 4)
                    addProperty("fromUserId", "5f0c1a2e-0004-4000-8000-000000000004")
                    // The events are 1001 to 1020 seconds old, so n = 1 is the newest, and all of
                    // them fall inside the daily period.
                    addProperty("timestamp", System.currentTimeMillis() / 1000 - 1000 - n)
                })
            }
        }
        val viewModel = koin<InsightsDetailViewModel>()
        viewModel.type = EarningType.FOLLOWERS
        viewModel.period = InsightsPeriodEnum.DAILY
        viewModel.getInsightsDetails()
        waitFor("the first page") { viewModel.insightsDetailLiveData.value != null }
        val first = viewModel.insightsDetailLiveData.value!!
        // Twenty seeded follows plus one already in the state make the 21 checked below; the first
        // page holds 18 of them.
        assertEquals(18, first.size)
        // The first row is the newest seeded follow, n = 1.
        assertEquals("5f0c1a2e-0004-4000-8000-000000000004", first.first().followersData!!.single().id)
        assertTrue(viewModel.scrollListener.canFetch)

        // The last of the 18 rows (index 17) is reported as seen; the true result means a fetch of
        // the next page began.
        assertTrue(viewModel.scrollListener.onItemsSeen(17, 18))
        waitFor("the second page") { viewModel.insightsDetailLiveData.value!!.size > 18 }
        val all = viewModel.insightsDetailLiveData.value!!
        assertEquals(21, all.size)
        // The next page is appended, and the first 18 rows stay as they were.
        assertEquals(first, all.take(18))
        // the newest first: Luka's follow of four hours ago last
        assertEquals("5f0c1a2e-0002-4000-8000-000000000002", all.last().followersData!!.single().id)
        // After the short page of 3 rows, the listener stops fetching.
        assertFalse(viewModel.scrollListener.canFetch)
    }

    @Test
    fun anEmptyCurrencyChoiceKeepsTheOneMade() {
        // (a currency chosen and shown: WalletScreensTest)
        val wallet = koin<WalletViewModel>()
        wallet.currency = "GBP British Pound"
        // Setting an empty string is ignored rather than clearing the choice.
        wallet.currency = ""
        // Reading the value through Koin again returns the kept choice.
        assertEquals("GBP British Pound", koin<WalletViewModel>().currency)
    }

    @Test
    fun aDonationIsStoredInStepsOfTenAndShownAgain() {
        val auth = koin<AuthManager>()
        val wallet = koin<WalletViewModel>()
        wallet.getWalletData(auth)
        waitFor("the donation") { wallet.walletData.value != null }
        // With nothing stored yet, the wallet holds 0 and false: no donation.
        assertEquals(WalletData(0, false), wallet.walletData.value)

        fun donate(data: WalletData): Boolean {
            // Resetting to null lets the wait below see this call's answer and not the previous
            // one.
            wallet.postDonationData.value = null
            wallet.postWalletDonation(auth, data)
            // The progress flag is set synchronously, before the backend answers.
            assertEquals(true, wallet.donationProgressBar.value)
            waitFor("the donation stored") { wallet.postDonationData.value != null }
            assertEquals(false, wallet.donationProgressBar.value)
            return wallet.postDonationData.value!!
        }
        // The Boolean answer tells whether the backend accepted the donation; once it is accepted,
        // walletData takes the new value.
        assertTrue(donate(WalletData(100, true)))
        assertEquals(WalletData(100, true), wallet.walletData.value)

        // the wallet opened again shows the choice
        val again = koin<WalletViewModel>()
        again.getWalletData(auth)
        waitFor("the donation again") { again.walletData.value != null }
        assertEquals(WalletData(100, true), again.walletData.value)

        // not a step of ten: refused, the donation stays
        assertFalse(donate(WalletData(45, true)))
        assertEquals(WalletData(100, true), wallet.walletData.value)

        // cancelled: no donation
        assertTrue(donate(WalletData(0, false)))
        assertEquals(WalletData(0, false), wallet.walletData.value)
    }

    @Test
    fun watchingIsNotRewardedInItaly() {
        // A bare AppCompatActivity only hosts the sheets.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            fun rowsOf(sheet: HowMuchCouldIEarnBottomSheetFragment): List<String> {
                // The sheet's view exists only after show() has been processed, so the test waits
                // for it.
                waitFor("the ways to earn") { sheet.view != null }
                val rows: RecyclerView = sheet.requireView().findViewById(R.id.rvEarnings)
                // each row as the list shows it (a sheet shows only the first rows at once)
                val adapter = rows.adapter!!
                // Each position is bound into a fresh holder of view type 0, because the
                // RecyclerView lays out only the rows that are visible.
                return (0 until adapter.itemCount).map { position ->
                    adapter.createViewHolder(rows, 0).also { adapter.bindViewHolder(it, position) }
                        .itemView.findViewById<TextView>(R.id.tvDesc).text.toString()
                }
            }
            // The country code doubles as the fragment tag, so the sheet can be found again after
            // the activity is recreated.
            fun ways(countryCode: String) = rowsOf(HowMuchCouldIEarnBottomSheetFragment(countryCode).also { it.show(controller.get().supportFragmentManager, countryCode) })
            val watching = RuntimeEnvironment.getApplication().getString(R.string.earning_watch_content)
            assertTrue(watching in ways("RS"))
            // List minus an element drops its first occurrence, so the IT rows must be the RS rows
            // without the watching row, in the same order.
            assertEquals(ways("RS") - watching, ways("IT"))
            // turned, the sheet is made anew for the same country
            controller.recreate()
            // The sheet restored under the tag "IT" still leaves out watching, so its country
            // survives recreation.
            assertEquals(ways("RS") - watching, rowsOf(controller.get().supportFragmentManager.findFragmentByTag("IT") as HowMuchCouldIEarnBottomSheetFragment))
        }
    }
}
