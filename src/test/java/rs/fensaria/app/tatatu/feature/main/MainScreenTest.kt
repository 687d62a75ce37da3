/*
 * Drives MainActivity under Robolectric with a signed-in session: the home tab, the bottom
 * navigation and the first-run walkthrough built from FancyShowCaseView overlays. Clicks, delays
 * and fragment transactions are queued on the paused main looper. The tests run them explicitly
 * with idle or idleFor. The walkthrough helpers find the current overlay in the window's view
 * tree, read its step label and press its next button until no overlay is left.
 */
package rs.fensaria.app.tatatu.feature.main

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import java.time.Duration
import me.toptas.fancyshowcase.FancyShowCaseView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.allViews
import rs.fensaria.app.tatatu.core.ui.ViewPagerNoScroll
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.cinema.view.CinemaFragment
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feedRow
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.openMainScreen
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.lib.authenticator.AuthCredentialsManager

/** The main screen with a kept session: the home tab, the tabs and the first-run walkthrough. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * A new instance per test, so every test starts from the backend's initial data.
     */
    private val backend: Backend = startBackend()

    @Before
    fun signIn() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
    }

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        backend.stop()
    }

    /**
     * currentItem of the pager tells which tab page shows: 0 is home, 1 is reached from the Cinema
     * item.
     */
    private fun MainActivity.pager() = findViewById<ViewPagerNoScroll>(R.id.pager)

    @Test
    fun opensOnTheHomeFeedAndATabTapOpensItsPage() {
        openMainScreen().use { c ->
            val activity = c.get()
            assertEquals(0, activity.pager().currentItem)
            val row = feedRow(activity, "stefan")!!
            assertEquals("Petrovaradin Fortress", row.findViewById<TextView>(R.id.postLocationTextView).text.toString())

            // The bottom bar may hold several views carrying the Cinema label. Only one that also
            // has a click listener can take the click, so both conditions are checked.
            val cinemaItem = activity.findViewById<ViewGroup>(R.id.bnlBottomNav).allViews { v ->
                v.findViewById<TextView>(R.id.tvBottomNavText)?.text?.toString() == "Cinema" && v.hasOnClickListeners()
            }.first()
            cinemaItem.performClick()
            // performClick only queues the page change and the fragment work on the main looper.
            // idle runs them before the checks.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, activity.pager().currentItem)
            assertTrue(activity.supportFragmentManager.fragments.any { it is CinemaFragment && it.isResumed })
        }
    }

    /** The showcase on the screen (after its delays), if any. */
    private fun MainActivity.showcase(after: Duration = Duration.ofMillis(100)): FancyShowCaseView? {
        // Time on the paused looper passes only here, so an overlay shown after a delay appears
        // once idleFor has run. The 100 ms default covers the gap between steps.
        shadowOf(Looper.getMainLooper()).idleFor(after)
        // A null return means no overlay is attached anywhere under the decor view.
        return (window.decorView as ViewGroup).allViews { it is FancyShowCaseView }.firstOrNull() as FancyShowCaseView?
    }

    /** Goes through the walkthrough to its end; the "N of M" labels of its steps. */
    private fun finishWalkthrough(activity: MainActivity): List<String> {
        // The opening overlay appears within four seconds. The !! fails the test if it never does.
        val start = activity.showcase(Duration.ofSeconds(4))!!
        start.findViewById<TextView>(R.id.btnLetsStart).performClick()
        // After Let's start, the first numbered step may take up to a second to appear.
        var step = activity.showcase(Duration.ofSeconds(1))
        val labels = mutableListOf<String>()
        while (step != null) {
            labels += step.findViewById<TextView>(R.id.tvStepNum).text.toString()
            step.findViewById<ViewGroup>(R.id.inFooter).findViewById<TextView>(R.id.btnNextStep).performClick()
            // The loop ends on a null showcase, that is, once the last step's next button leaves
            // no overlay behind.
            step = activity.showcase()
        }
        return labels
    }

    @Test
    fun theWalkthroughShowsItsSevenStepsOnceOnly() {
        // The seven labels must come in order, "1 of 7" up to "7 of 7". Finishing them also clears
        // shouldShowWalkthrough.
        openMainScreen().use { c ->
            assertEquals((1..7).map { "$it of 7" }, finishWalkthrough(c.get()))
            assertFalse(koin<PreferenceHelper>().shouldShowWalkthrough())
        }
        // A second main screen, given five seconds, shows no overlay at all.
        openMainScreen().use { c -> assertEquals(null, c.get().showcase(Duration.ofSeconds(5))) }
    }

    @Test
    fun theWalkthroughHasSixStepsInItaly() {
        // The country code is set before the screen opens, so the walkthrough that then runs has
        // only six steps.
        koin<PreferenceHelper>().setUserCountryCode("IT")
        openMainScreen().use { c -> assertEquals((1..6).map { "$it of 6" }, finishWalkthrough(c.get())) }
    }
}
