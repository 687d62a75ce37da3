/*
 * Drives the insights screens against a backend started for each test, reaching them from the main
 * screen's Me tab and the own profile's insights row. openInsights walks that path, builds
 * InsightsActivity from the intent the main screen started, keeps its controller in insights and
 * waits for the dashboard rows. The helpers then read rows, totals and dollar equivalents from the
 * views. Tests set a currency rate in backend.state first, so the equivalents are fixed. Token
 * totals are compared through formatTTUTokens rather than as literals.
 */
package rs.fensaria.app.tatatu.feature.insight

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.tabs.TabLayout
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
import rs.fensaria.app.tatatu.LUKA
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.allViews
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.feature.insight.view.fragment.InsightsDetailFollowersFragment
import rs.fensaria.app.tatatu.feature.insight.view.fragment.InsightsDetailFragment
import rs.fensaria.app.tatatu.feature.insight.view.fragment.SortByFragment
import rs.fensaria.app.tatatu.model.InsightsDetailResponse
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.openMainScreen
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager

/** The insights as the signed-in user opens them from the own profile (the Me tab). */
@RunWith(RobolectricTestRunner::class)
class InsightsScreensTest {
    private val backend: Backend = startBackend()
    /**
     * Set by openInsights; the first test pauses and resumes the screen through it. Reading it
     * before openInsights has run throws.
     */
    private lateinit var insights: ActivityController<InsightsActivity>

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

    /** The main screen's Me tab, then the profile's insights row: the dashboard with its rows shown. */
    private fun openInsights(): InsightsActivity = openMainScreen().use { c ->
        val main = c.get()
        // Finds the Me tab as a view whose subtree holds the Me label and that has a click
        // listener, so a label without a listener is not the view clicked; first throws if none
        // matches.
        main.findViewById<ViewGroup>(R.id.bnlBottomNav).allViews { v ->
            v.findViewById<TextView>(R.id.tvBottomNavTextMe)?.text?.toString() == "Me" && v.hasOnClickListeners()
        }.first().performClick()
        waitFor("the own profile's insights row") { main.findViewById<View>(R.id.myProfileInsights)?.isShown == true }
        main.findViewById<View>(R.id.myProfileInsights).performClick()
        // Builds the insights screen from the intent the profile row started.
        Robolectric.buildActivity(InsightsActivity::class.java, shadowOf(main).nextStartedActivity).setup().also { insights = it }.get().also { insights ->
            waitFor("the earnings per type") { rows(insights).isNotEmpty() }
        }
    }

    /**
     * Returns only the laid-out children; a missing list reads as empty, so the wait above can
     * poll it.
     */
    private fun rows(screen: InsightsActivity): List<View> = screen.findViewById<RecyclerView>(R.id.insightList)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    } ?: emptyList()

    /**
     * Matches each row's label against the string resource; first throws if no row has it.
     */
    private fun row(screen: InsightsActivity, label: Int) =
        rows(screen).first { it.findViewById<TextView>(R.id.insightLabel).text.toString() == screen.getString(label) }

    private fun InsightsActivity.total() =
        findViewById<View>(R.id.insightChart).findViewById<TextView>(R.id.txt_account_balance).text.toString()

    private fun View.equivalent() = findViewById<TextView>(R.id.txt_account_balance_equivalent_amount).text.toString()

    /** A dollar at 1.5 a token, as the backend's rates then hold it. */
    private fun dollarAtOneAndAHalf() = synchronized(backend.state) { backend.state.getAsJsonObject("currencyRates").addProperty("USD", "1.5") }

    @Test
    fun theDashboardShowsTheEarningsOfTheChosenPeriod() {
        dollarAtOneAndAHalf()
        val screen = openInsights()
        // Compared with formatTTUTokens, so the check holds whatever token format the app uses.
        waitFor("the daily total") { screen.total() == formatTTUTokens(9f) }
        waitFor("its equivalent in dollars") { screen.findViewById<View>(R.id.insightChart).equivalent() == "13.50" }
        assertEquals("1", row(screen, R.string.profile_followers).findViewById<TextView>(R.id.insightCount).text.toString())
        // covered a moment by a dialog: paused and resumed, not stopped
        insights.pause().resume()

        // Tab 2 is the monthly period: 21 tokens and 3 followers, against 9 and 1 for the day.
        val tabs = screen.findViewById<TabLayout>(R.id.insightsTabLayout)
        tabs.getTabAt(2)!!.view.performClick()
        waitFor("the monthly total") { screen.total() == formatTTUTokens(21f) }
        assertEquals("3", row(screen, R.string.profile_followers).findViewById<TextView>(R.id.insightCount).text.toString())
    }

    @Test
    fun theDetailOfATypeIsSortedAsChosenAndTheNewFollowersAreListed() {
        dollarAtOneAndAHalf()
        val screen = openInsights()
        row(screen, R.string.post_likes).performClick()
        // A function, not a value: the detail fragment and its view are looked up afresh on each
        // call.
        val detail = { screen.supportFragmentManager.fragments.filterIsInstance<InsightsDetailFragment>().firstOrNull()?.view }
        @Suppress("UNCHECKED_CAST")
        fun posts() = (detail()?.findViewById<RecyclerView>(R.id.insightList)?.adapter as BaseRecViewAdapter<InsightsDetailResponse, *, *>?)
            ?.items?.map { it.id }
        waitFor("today's liked posts") { posts()?.size == 2 }
        // today's two likes, a token each
        waitFor("their equivalent in dollars") { detail()!!.equivalent() == "3.00" }
        // The order before sorting, kept to compare with the sorted one.
        val newestFirst = posts()!!

        detail()!!.findViewById<View>(R.id.sortBySection).performClick()
        waitFor("the sort choices") { screen.supportFragmentManager.fragments.any { it is SortByFragment && it.view != null } }
        val choices = screen.findViewById<RecyclerView>(R.id.list)
        waitFor("the choices shown") { choices.childCount > 0 }
        // The sort choices show in a list of the activity; picking oldest and then Done applies
        // it.
        choices.allViews { it is TextView && it.text.toString() == screen.getString(R.string.insights_sort_oldest) }.first().performClick()
        screen.findViewById<View>(R.id.txt_done).performClick()

        waitFor("the sorting shown") { detail()?.findViewById<TextView>(R.id.sortByValue)?.text?.toString() == screen.getString(R.string.insights_sort_oldest) }
        // Oldest first must be the exact reverse: with two posts [a, b], the list must read [b,
        // a].
        waitFor("the oldest first") { posts() == newestFirst.reversed() }

        // back on the dashboard: the new followers
        screen.onBackPressed()
        waitFor("the dashboard") { rows(screen).isNotEmpty() }
        row(screen, R.string.profile_followers).performClick()
        @Suppress("UNCHECKED_CAST")
        fun followers() = screen.supportFragmentManager.fragments.filterIsInstance<InsightsDetailFollowersFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.insightList)?.adapter.let { it as? BaseRecViewAdapter<User, *, *> }?.items?.map { it.username }
        waitFor("the new followers") { followers() == listOf("luka") }
        // as the backend's earnings hold it: Luka's follow earned Mila tokens today
        assertTrue(synchronized(backend.state) {
            backend.state.getAsJsonObject("earnings").getAsJsonArray("events").map { it.asJsonObject }
        }.any { it["userId"].asString == MILA && it["type"].asString == "followers" && it["fromUserId"]?.asString == LUKA })
    }
}
