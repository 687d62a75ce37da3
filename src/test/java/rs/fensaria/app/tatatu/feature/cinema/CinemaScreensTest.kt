/*
 * Opens the cinema's screens under Robolectric as a user would, against a backend started per test
 * instance, with Mila signed in before each test. It checks what is shown by walking the view tree
 * for visible texts. Activities the app starts are taken from the shadow application's queue and
 * built by started(). MainActivity instances are either added to openedMainScreens or opened with
 * openMainScreen in a use block, so they are closed before Koin, the stored session and the
 * backend go. Some tests edit backend.state to change what the server answers next.
 */
package rs.fensaria.app.tatatu.feature.cinema

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.feature.commonView.MainScreen
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.multimediaContent.view.MultimediaActivity
import rs.fensaria.app.tatatu.model.HomeNavigationData
import rs.fensaria.app.tatatu.model.HomeUIType
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.app.tatatu.openMainScreen
import rs.fensaria.app.tatatu.openedMainScreens
import rs.fensaria.app.tatatu.closeOpenedMainScreens
import rs.fensaria.app.tatatu.feature.search.view.SearchActivity
import rs.fensaria.app.tatatu.feature.cinema.view.CinemaFragment
import rs.fensaria.app.tatatu.feature.chat.view.ChatActivity
import android.widget.EditText
import com.google.gson.Gson
import org.robolectric.shadows.ShadowDialog
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import java.util.concurrent.TimeUnit

/** The cinema's screens as the app opens them: the cinema page, a playlist, a movie. */
@RunWith(RobolectricTestRunner::class)
class CinemaScreensTest {
    /**
     * One backend per test instance, since JUnit builds a new instance for each test method.
     * tearDown stops it.
     */
    private val backend: Backend = startBackend()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
    }

    @After
    fun tearDown() {
        closeOpenedMainScreens()
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    /**
     * Collects, depth-first and in child order, the non-blank texts of visible TextViews. A hidden
     * group drops its whole subtree, because the walk stops there. A visible layout holding
     * "Drama" and then "Documentaries" gives ["Drama", "Documentaries"].
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The activity the app started last, built as Android would. */
    private fun <A : Activity> started(type: Class<A>): A {
        // nextStartedActivity takes the oldest intent off the queue, so a second call sees the
        // next one. The !! fails when nothing was started.
        val next = shadowOf(app).nextStartedActivity!!
        assertEquals(type.name, next.component!!.className)
        // Built from that very intent, so its extras reach the activity. setup() runs it through
        // create, start and resume.
        return Robolectric.buildActivity(type, next).setup().get()
    }

    @Test
    fun theCinemaPageShowsTheBackendsSections() {
        // Added to openedMainScreens so that tearDown closes it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { openedMainScreens += it }.get()
        // the bottom bar's Cinema item, tapped
        var item: View = allViews(activity.window.decorView).single { it.id == R.id.tvBottomNavText && (it as TextView).text == "Cinema" }
        // The label itself may have no click listener, so the walk climbs to the nearest ancestor
        // that has one.
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        val container = { activity.findViewById<ViewGroup>(R.id.dataContainer) }
        // Passes 10_000 as waitFor's second argument, unlike the other waits.
        waitFor("the cinema's sections", 10_000) { container()?.let { texts(it).containsAll(listOf("Drama", "Documentaries")) } == true }
    }

    @Test
    fun theMainScreenOpenedAtTheCinemaLoadsItsSections() {
        // The extra names the cinema as the starting screen, so the sections load without any tap.
        val intent = android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(rs.fensaria.app.tatatu.feature.commonView.MainScreen.BUNDLE_KEY_MAIN_SCREEN, rs.fensaria.app.tatatu.feature.commonView.MainScreen.CINEMA.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { openedMainScreens += it }.get()
        val container = { activity.findViewById<ViewGroup>(R.id.dataContainer) }
        waitFor("the cinema's sections") { container()?.let { texts(it).containsAll(listOf("Drama", "Documentaries")) } == true }
        // the sections show under the toolbar
        val sections = activity.findViewById<View>(R.id.srl)
        // A positive height and a top at or below the toolbar's bottom mean the sections are laid
        // out and not hidden under the toolbar.
        assertTrue(sections.height > 0 && sections.top >= activity.findViewById<View>(R.id.toolbar).bottom)
    }

    /**
     * Returns the view and every descendant in pre-order, hidden ones included, unlike texts().
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun anOpenedPlaylistListsItsVideos() {
        // Starts MultimediaActivity with the section's navigation data. started() picks that
        // intent up on the next line.
        MultimediaActivity.openPlaylistFragment(app, HomeNavigationData(HomeUIType.VIDEOS, "playlist-docs", "Documentaries", "playlist-docs"))
        val activity = started(MultimediaActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.videoList)
        waitFor("the videos") { list.adapter!!.itemCount > 0 }
        // The playlist-docs playlist holds these two videos, in this order.
        assertEquals(listOf("Birds of Ada", "Fortress"), (list.adapter as BaseRecViewAdapter<TTUVideoV2, *, *>).items.map { it.title })
        assertEquals("Documentaries", activity.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aPlayedMovieShowsThePlayerAndItsPlayheadMoves() {
        MultimediaActivity.openVideoFragment(app, TTUVideoV2(id = "video-1"))
        val activity = started(MultimediaActivity::class.java)
        waitFor("the movie's details") { texts(activity.window.decorView).contains("The River") }
        val playhead = activity.findViewById<TextView>(R.id.position)
        // The player's view has been put into its container.
        assertTrue((activity.findViewById<ViewGroup>(R.id.playerContainer)).childCount > 0)
        // Lets three seconds pass on the main looper, so the player's position text moves off
        // 0:00.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNotEquals("0:00", playhead.text.toString())
    }

    /** The main screen with its Cinema tab tapped, once the sections show. */
    private fun openCinema(main: MainActivity): ViewGroup {
        // findViewById also searches a view's descendants. The first match in pre-order is
        // therefore the outermost clickable view whose subtree holds the Cinema label.
        main.findViewById<ViewGroup>(R.id.bnlBottomNav).let { allViews(it) }.first { v ->
            v.findViewById<TextView>(R.id.tvBottomNavText)?.text?.toString() == "Cinema" && v.hasOnClickListeners()
        }.performClick()
        val container = { main.findViewById<ViewGroup>(R.id.dataContainer) }
        waitFor("the cinema's sections") { container()?.let { texts(it).contains("Documentaries") } == true }
        return container()
    }

    @Test
    fun aPlaylistSectionsRowShowsItsPlaylistsVideosAndATapPlaysOne() {
        // use closes the screen at the end of the block, even when an assertion fails.
        openMainScreen().use { c ->
            val row = allViews(openCinema(c.get())).first { v -> v.findViewById<TextView>(R.id.sectionTitle)?.text?.toString() == "Drama" }
                .findViewById<RecyclerView>(R.id.list)
            // As in openCinema, the first match is the outermost view whose first sectionTitle
            // reads Drama, and row is the first list inside it.
            waitFor("the Drama playlist's videos") { row.childCount > 0 }
            // The Drama playlist holds these three videos, and each row item gives one text.
            assertEquals(listOf("The River", "Fortress", "Late Train"), (0 until row.childCount).flatMap { texts(row.getChildAt(it)) })

            row.getChildAt(0).performClick()
            val played = shadowOf(app).nextStartedActivity!!
            assertEquals(MultimediaActivity::class.java.name, played.component!!.className)
            // EXTRA_VIDEO carries the video as JSON, which Gson reads back.
            assertEquals("video-1", Gson().fromJson(played.getStringExtra(MultimediaActivity.EXTRA_VIDEO), TTUVideoV2::class.java).id)
        }
    }

    @Test
    fun theChannelsRowNamesThePlaylistSectionsAndATapOpensOne() {
        openMainScreen().use { c ->
            val channels = openCinema(c.get()).findViewById<RecyclerView>(R.id.categoriesList)
            // Exactly two channels: one per streaming section.
            waitFor("the channels") { channels.childCount == 2 }
            assertEquals(listOf("Drama", "Documentaries"), (0 until channels.childCount).flatMap { texts(channels.getChildAt(it)) })
            channels.getChildAt(1).performClick()
            val opened = shadowOf(app).nextStartedActivity!!
            // The second channel opens the Documentaries section, carried as a parcelled
            // HomeNavigationData.
            assertEquals("Documentaries", opened.getParcelableExtra<HomeNavigationData>(MultimediaActivity.EXTRA_SECTION)!!.sectionTitle)
        }
    }

    @Test
    fun aSectionsSearchFindsItsVideosByTextAndATapPlaysOne() {
        openMainScreen().use { c ->
            val section = allViews(openCinema(c.get())).first { v -> v.findViewById<TextView>(R.id.sectionTitle)?.text?.toString() == "Documentaries" && v.findViewById<View>(R.id.ivSearch) != null }
            // Only a view that has both the Documentaries title and a search icon qualifies, so
            // this icon belongs to that section.
            section.findViewById<View>(R.id.ivSearch).performClick()
            val search = started(SearchActivity::class.java)
            val list = search.findViewById<RecyclerView>(R.id.videoList)
            @Suppress("UNCHECKED_CAST")
            fun shown() = (list.adapter as BaseRecViewAdapter<TTUVideoV2, *, *>).items.map { it.title }
            // The search screen opens with all of the section's videos before anything is typed.
            waitFor("the section's videos") { shown().isNotEmpty() }
            // "fort" narrows the list to the one title that contains it.
            search.findViewById<EditText>(R.id.searchLabelEditText).setText("fort")
            waitFor("the videos found") { shown() == listOf("Fortress") }
            // The id is read from the backend's stored videos, so the check below follows the
            // fixture data rather than a fixed id.
            val stored = backend.state.getAsJsonObject("cinema").getAsJsonArray("videos").map { it.asJsonObject }
                .single { it["title"]?.asString == "Fortress" }

            list.getChildAt(0).performClick()
            val played = shadowOf(app).nextStartedActivity!!
            assertEquals(MultimediaActivity::class.java.name, played.component!!.className)
            assertEquals(stored["id"].asString, Gson().fromJson(played.getStringExtra(MultimediaActivity.EXTRA_VIDEO), TTUVideoV2::class.java).id)
        }
    }

    @Test
    fun theChatIconOpensTheChatForTheStoresVersionAndOtherwiseShowsTheUpdateDialog() {
        // The chat icon sits in the CinemaFragment's own view, which is why that view is returned
        // rather than the activity's.
        fun cinemaOf(main: MainActivity): View {
            openCinema(main)
            return main.supportFragmentManager.fragments.first { it is CinemaFragment }.requireView()
        }
        // the store offers this app's version (the backend's "105", a String as the server sends it): the chat opens
        openMainScreen().use { c ->
            cinemaOf(c.get()).findViewById<View>(R.id.chatsIcon).performClick()
            // Drains the started-activity queue until it is empty or a ChatActivity turns up.
            waitFor("the chat") { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == ChatActivity::class.java.name } }
        }

        // Raised under backend.state's lock, between the two main screens, so the second screen
        // meets a store version newer than the app's.
        synchronized(backend.state) { backend.state.getAsJsonObject("appVersions").getAsJsonObject("android").addProperty("version", "106") }
        openMainScreen().use { c ->
            val cinema = cinemaOf(c.get())
            // a newer version on the store: the update dialog
            cinema.findViewById<View>(R.id.chatsIcon).performClick()
            waitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals(c.get().getString(R.string.download_the_latest_version_of_the_app_to_get_the_chat),
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.titile).text.toString())
            val first = ShadowDialog.getLatestDialog()
            // Cancelling closes the dialog and starts no chat. The none() below drains the queue
            // to prove it.
            first.findViewById<View>(R.id.cancel).performClick()
            assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == ChatActivity::class.java.name })

            // unavailable on the server now: the answer kept decides the next tap, no new request
            synchronized(backend.state) { backend.state.getAsJsonObject("appVersions").getAsJsonObject("android").addProperty("chatAvailable", false) }
            cinema.findViewById<View>(R.id.chatsIcon).performClick()
            // The !== first check shows that a new dialog was made, not the cancelled one shown
            // again.
            assertTrue(ShadowDialog.getLatestDialog() !== first && ShadowDialog.getLatestDialog().isShowing)
            assertEquals(c.get().getString(R.string.download_the_latest_version_of_the_app_to_get_the_chat),
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.titile).text.toString())
        }
    }
}
