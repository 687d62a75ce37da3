/*
 * Drives the main screen's home feed end to end against a backend started for each test. One user
 * is signed in before each test, and the session, Koin context and backend are torn down after it.
 * Each test opens the main screen through openMainScreen and acts on views by touch events or
 * clicks. It then checks both what the views show and what backend.state holds, reading that JSON
 * under its own lock. Screens the feed starts are taken from the recorded started intents and
 * built as activities of their own from those intents, while bottom sheets are found by tag in the
 * child fragment manager of whatever showed them.
 */
package rs.fensaria.app.tatatu.feature.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.Backend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.allViews
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.profile.view.QrCodeActivity
import rs.fensaria.app.tatatu.feature.home.view.HomePageFragmentV2
import rs.fensaria.app.tatatu.feature.home.view.adapters.AdBannerViewHolder
import rs.fensaria.app.tatatu.feature.home.view.adapters.HomeSuggestedAdapter
import rs.fensaria.app.tatatu.model.SuggestedPerson
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.splash.view.SplashActivity
import rs.fensaria.app.tatatu.feature.suggested.view.SuggestedActivity
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.feature.post.report.PostReasonMessageBottomSheetFragment
import rs.fensaria.app.tatatu.feature.post.report.PostReasonsBottomSheetFragment
import rs.fensaria.app.tatatu.feature.post.report.PostReportThankYou
import rs.fensaria.app.tatatu.feedRow
import rs.fensaria.app.tatatu.openMainScreen
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager

/** A post of the home feed, as the signed-in user acts on it on the main screen. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own backend, which tearDown
     * stops.
     */
    private val backend: Backend = startBackend()

    @Before
    fun signIn() {
        // Runs before each test, so every test starts signed in under the MILA user id.
        signInAs("mila@example.com", "mila-pass-1", MILA)
    }

    @After
    fun tearDown() {
        // Ends the global Koin context, so the next test can start one of its own.
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        backend.stop()
    }

    /**
     * Looks a post up by id in the backend's JSON under its lock; first throws
     * NoSuchElementException when no post has that id, which fails the test.
     */
    private fun post(id: String) = synchronized(backend.state) {
        backend.state.getAsJsonObject("posts").getAsJsonArray("items").map { it.asJsonObject }.first { it["id"].asString == id }
    }

    /** Taps [view] [times] times in a row, as a finger does. */
    private fun tap(view: View, times: Int) = repeat(times) {
        // Down and up share one timestamp, and nothing runs the looper between repeats, so for
        // times = 2 both taps land in the same instant, well inside a double-tap window. The point
        // (5, 5) is in the view's own coordinates, near its top-left corner.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    @Test
    fun aDoubleTapLikesThePost() {
        openMainScreen().use { c ->
            val row = feedRow(c.get(), "stefan")!!
            // The stefan post starts unliked, so any change of this label comes from the double
            // tap.
            assertEquals("0 likes", row.findViewById<TextView>(R.id.postLikesTextView).text.toString())
            tap(row.findViewById(R.id.postImageView), 2)
            // Waits for any change first and then asserts the exact text, so a wrong label such as
            // a plural fails on the assertion rather than on the wait.
            waitFor("the like") { feedRow(c.get(), "stefan")!!.findViewById<TextView>(R.id.postLikesTextView).text.toString() != "0 likes" }
            assertEquals("1 like", feedRow(c.get(), "stefan")!!.findViewById<TextView>(R.id.postLikesTextView).text.toString())
            // The backend must hold exactly one like, by the signed-in user; two likes from the
            // two taps would fail this list comparison.
            waitFor("the like in the backend") { post("post-4")["likes"].asJsonArray.map { it.asString } == listOf(MILA) }
        }
    }

    @Test
    fun aTapOnAPostOpensItsDetail() {
        openMainScreen().use { c ->
            tap(feedRow(c.get(), "stefan")!!.findViewById(R.id.postImageView), 1)
            // Advances the main looper's clock by 300 ms and runs what falls due, so work the tap
            // posted with a delay has run before the started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // nextStartedActivity returns and removes the oldest intent the activity started; a
            // null here fails on the component check below.
            val next = shadowOf(c.get()).nextStartedActivity
            assertEquals(PostActivity::class.java.name, next.component!!.className)
            // The detail screen is built from the very intent the feed sent, so its extras reach
            // it as they would in the app.
            Robolectric.buildActivity(PostActivity::class.java, next).setup().use { detail ->
                val root = detail.get().window.decorView
                waitFor("the post") { root.allViews { it is TextView && it.text.toString() == "Sunset over the fortress #sunset" }.isNotEmpty() }
            }
        }
    }

    /**
     * Waits until a fragment with the tag exists and has a view, then casts it to F; since F is
     * reified, a fragment of another type throws ClassCastException.
     */
    private inline fun <reified F : DialogFragment> FragmentManager.sheet(tag: String): F {
        waitFor("the sheet $tag") { findFragmentByTag(tag)?.view != null }
        return findFragmentByTag(tag) as F
    }

    @Test
    fun aReportGoesFromTheReasonsToTheThankYou() {
        openMainScreen().use { c ->
            val home = c.get().supportFragmentManager.fragments.first { it is HomePageFragmentV2 } as Fragment
            feedRow(c.get(), "stefan")!!.findViewById<View>(R.id.postOptionsSection).performClick()
            // The options sheet is needed only as a DialogFragment for its view; its inappropriate
            // entry opens the reasons sheet.
            home.childFragmentManager.sheet<DialogFragment>("options").requireView().findViewById<View>(R.id.bottomSheetInapropiate).performClick()

            // Each sheet shows the next one from its own child fragment manager: reasons in the
            // home's, the message in the reasons', the thank-you in the message's. Each lookup
            // therefore follows that nesting.
            val reasons = home.childFragmentManager.sheet<PostReasonsBottomSheetFragment>(PostReasonsBottomSheetFragment.TAG)
            // The reasons arrive after the sheet's view exists, so the text is waited for before
            // it is clicked.
            waitFor("the reasons") { reasons.requireView().allViews { it is TextView && it.text.toString() == "Inappropriate" }.isNotEmpty() }
            reasons.requireView().allViews { it is TextView && it.text.toString() == "Inappropriate" }.first().performClick()

            val message = reasons.childFragmentManager.sheet<PostReasonMessageBottomSheetFragment>(PostReasonMessageBottomSheetFragment.TAG)
            // The message sheet opens prefilled for the chosen reason.
            assertEquals("It's inappropriate", message.requireView().findViewById<TextView>(R.id.tv_message).text.toString())
            message.requireView().findViewById<View>(R.id.btn_submit).performClick()

            // Only waited for: the thank-you must show after submit.
            message.childFragmentManager.sheet<PostReportThankYou>(PostReportThankYou.TAG)
            // Exactly one report must arrive; a second one would keep this count from equalling 1.
            waitFor("the report") { synchronized(backend.state) { backend.state.getAsJsonObject("posts").getAsJsonArray("reports").size() == 1 } }
            val report = backend.state.getAsJsonObject("posts").getAsJsonArray("reports")[0].asJsonObject
            assertEquals("post-4", report["postId"].asString)
            assertEquals(MILA, report["userId"].asString)
            assertEquals("Inappropriate", report["reportName"].asString)
        }
        // a thank-you that the system makes anew (the screen turned) has no Done to hand on and closes
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { host ->
            PostReportThankYou.newInstance(object : PostReportThankYou.ThankYouListener {
                // The listener does nothing; the test only needs the sheet shown.
                override fun onBottomSheetReady(bs: PostReportThankYou) = Unit
            }).show(host.get().supportFragmentManager, PostReportThankYou.TAG)
            host.get().supportFragmentManager.sheet<PostReportThankYou>(PostReportThankYou.TAG)
            // recreate destroys the activity and builds it anew; the fragment manager restores the
            // sheet without the listener that was given to newInstance.
            host.recreate()
            waitFor("the thank-you closed") { host.get().supportFragmentManager.findFragmentByTag(PostReportThankYou.TAG) == null }
        }
    }

    private fun texts(root: View) = root.allViews { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** The people the feed's suggestions row holds, by name. */
    private fun MainActivity.suggested(): List<String> {
        // Adapter position 1 is the suggestions row; until it is bound, the lookup is null and the
        // list reads empty.
        val list = findViewById<RecyclerView>(R.id.homeDataList).findViewHolderForAdapterPosition(1)?.itemView?.findViewById<RecyclerView>(R.id.list)
            ?: return emptyList()
        // mapNotNull drops people without a name, so the list holds names only.
        return (list.adapter as HomeSuggestedAdapter).items.mapNotNull { (it as SuggestedPerson).name }
    }

    @Test
    fun aSuggestedPersonIsFollowedFromTheFeedAndSeeAllListsTheOthers() {
        openMainScreen().use { c ->
            val main = c.get()
            waitFor("the suggestions") { main.suggested().isNotEmpty() }
            // The full list is compared, so both membership and order count.
            assertEquals(listOf("Marko Ilić", "Luka Marković", "Jelena Nikolić", "Stefan Đorđević"), main.suggested())
            val row = main.findViewById<RecyclerView>(R.id.homeDataList).findViewHolderForAdapterPosition(1)!!.itemView
            // getChildAt(0) is the first laid-out child, here the first suggestion of the list
            // just checked.
            val marko = row.findViewById<RecyclerView>(R.id.list).getChildAt(0)
            marko.findViewById<View>(R.id.btnFollow).performClick()
            // The signed-in user's following list in the backend must gain the followed id; it is
            // read under the state's lock.
            waitFor("Marko followed") { synchronized(backend.state) {
                backend.state.getAsJsonObject("users").getAsJsonObject(MILA).getAsJsonArray("following").any { it.asString == "9b1d7c40-0004-4000-8000-000000000004" }
            } }
            // suggested() also reads empty while the row is unbound, which alone would satisfy the
            // first condition; requiring a non-empty list waits for the refreshed row.
            waitFor("Marko out of the suggestions") { "Marko Ilić" !in main.suggested() && main.suggested().isNotEmpty() }
            assertEquals(listOf("Luka Marković", "Jelena Nikolić", "Stefan Đorđević"), main.suggested())

            // Forgets earlier starts, so the next started intent is the one from this click.
            shadowOf(main).clearNextStartedActivities()
            row.findViewById<View>(R.id.actionText).performClick()
            val next = shadowOf(main).nextStartedActivity
            assertEquals(SuggestedActivity::class.java.name, next.component!!.className)
            Robolectric.buildActivity(SuggestedActivity::class.java, next).setup().use { s ->
                val list = s.get().findViewById<RecyclerView>(R.id.suggestedList)
                // Three children: the four suggestions less the one just followed.
                waitFor("all the suggestions") { list.childCount == 3 }
                // This screen shows usernames, not the full names that the feed's row holds.
                assertEquals(listOf("luka", "jelena", "stefan"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.user_name_text_view).text.toString() })
            }
        }
    }

    @Test
    fun aPostsAuthorFollowedFromTheFeedLeavesTheSuggestions() {
        openMainScreen().use { c ->
            val main = c.get()
            // Waits for the stefan suggestion before following through the post row's follow
            // label, so that its removal shows as a change.
            waitFor("the suggestions") { "Stefan Đorđević" in main.suggested() }
            feedRow(main, "stefan")!!.findViewById<View>(R.id.tvFollow).performClick()
            waitFor("Stefan followed") { synchronized(backend.state) {
                backend.state.getAsJsonObject("users").getAsJsonObject(MILA).getAsJsonArray("following").any { it.asString == "9b1d7c40-0006-4000-8000-000000000006" }
            } }
            // Same non-empty guard as above, since an unbound row also lacks the name.
            waitFor("Stefan out of the suggestions") { "Stefan Đorđević" !in main.suggested() && main.suggested().isNotEmpty() }
            assertEquals(listOf("Marko Ilić", "Luka Marković", "Jelena Nikolić"), main.suggested())
        }
    }

    @Test
    fun aPrivateAccountsPostsReachOnlyItsFollowers() {
        // First session: the private account's post is absent from the feed while it is
        // unfollowed.
        openMainScreen().use { c -> assertEquals(null, feedRow(c.get(), "luka")) }
        // Adds the follow straight to the backend's state under its lock, without going through
        // any screen.
        synchronized(backend.state) { backend.state.getAsJsonObject("users").getAsJsonObject(MILA).getAsJsonArray("following").add("9b1d7c40-0002-4000-8000-000000000002") }
        // A fresh main screen loads the feed again, now with the followed account's post.
        openMainScreen().use { c ->
            waitFor("Luka's post") { feedRow(c.get(), "luka") != null }
            assertEquals("Rehearsal before the show #music", feedRow(c.get(), "luka")!!.findViewById<TextView>(R.id.postBodyTextView).text.toString())
        }
    }

    @Test
    fun theUsersOwnPostsShowNoFollowOnceTheUserIsFetched() {
        // The first screen only gives UsersRepository time to fetch the signed-in user; the second
        // binds its rows with that user already known.
        openMainScreen().use { waitFor("my user") { koin<UsersRepository>().getMUser() != null } }
        openMainScreen().use { c ->
            assertEquals(View.GONE, feedRow(c.get(), "mila")!!.findViewById<View>(R.id.tvFollow).visibility)
            assertEquals(View.VISIBLE, feedRow(c.get(), "stefan")!!.findViewById<View>(R.id.tvFollow).visibility)
        }
    }

    @Test
    fun anAdRowStandsAfterEveryThirdPostAndThePostsGoOnAfterIt() {
        openMainScreen().use { c ->
            val list = c.get().findViewById<RecyclerView>(R.id.homeDataList)
            // Throws on !! when the position is not bound, so each call relies on the wait below.
            fun caption(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.postBodyTextView).text.toString()
            // Position 7 is the last of the 8 items, so this waits until the last item is bound.
            waitFor("the feed's last post") { list.findViewHolderForAdapterPosition(7) != null }
            // Positions 2 to 4 hold three posts; the ad comes at 5 and the posts go on at 6 and 7,
            // for 8 items in all.
            assertEquals(listOf("Weekend plans? #weekend", "Sunset over the fortress #sunset", "Lunch with friends #food #belgrade"), (2..4).map { caption(it) })
            val ad = list.findViewHolderForAdapterPosition(5)!!
            assertEquals(AdBannerViewHolder::class.java, ad.javaClass)
            // The banner container's first child must be an AdManagerAdView, so the row holds an
            // ad view and not an empty holder.
            assertEquals(true, ad.itemView.findViewById<ViewGroup>(R.id.clBannerContainer).getChildAt(0) is AdManagerAdView)
            assertEquals(listOf("New track in the studio #music", "Morning at the river #belgrade #sunrise"), (6..7).map { caption(it) })
            assertEquals(8, list.adapter!!.itemCount)
        }
    }

    @Test
    fun aProfileLinkOpensTheQrScreenOnceTheHomeOpens() {
        // A view intent with the browsable category, as a browser sends for a link, carrying the
        // MILA id in its path.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://web.profiles.example/profile/$MILA?ttuid=TTU-1&username=mila"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // The manifest must route this link to the splash screen.
        assertEquals(SplashActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(SplashActivity::class.java, link).setup().use { splash ->
            waitFor("the splash to go on") { splash.get().isFinishing }
        }
        openMainScreen().use { c ->
            val started = generateSequence { shadowOf(c.get()).nextStartedActivity }.toList()
            // Exactly one QR screen: the link opens it once.
            assertEquals(1, started.count { it.component?.className == QrCodeActivity::class.java.name })
            // The stored deeplink path is cleared once it has been used.
            assertEquals("", koin<PreferenceHelper>().getDeeplinkPath())
            // Pausing and resuming must not open the QR screen a second time.
            c.pause().resume()
            assertEquals(null, generateSequence { shadowOf(c.get()).nextStartedActivity }.firstOrNull { it.component?.className == QrCodeActivity::class.java.name })
            // The QR screen is built from the recorded intent and must show the signed-in user's
            // full name.
            Robolectric.buildActivity(QrCodeActivity::class.java, started.first { it.component?.className == QrCodeActivity::class.java.name }).setup().use { qr ->
                waitFor("the signed-in user's code") { qr.get().findViewById<TextView>(R.id.user_fullname_textview).text.toString() == "Mila Jovanović" }
            }
        }
    }
}
