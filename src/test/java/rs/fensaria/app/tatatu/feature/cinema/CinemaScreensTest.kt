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
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.feature.commonApi.UsersApi
import rs.fensaria.app.tatatu.feature.commonView.MainScreen
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.multimediaContent.view.MultimediaActivity
import rs.fensaria.app.tatatu.loadContentModules
import rs.fensaria.app.tatatu.model.HomeNavigationData
import rs.fensaria.app.tatatu.model.HomeUIType
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import java.util.concurrent.TimeUnit

/** The cinema's screens as the app opens them: the cinema page, a playlist, a movie. */
@RunWith(RobolectricTestRunner::class)
class CinemaScreensTest {
    private val backend: Backend = startBackend()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        loadContentModules()
        loadKoinModules(module(override = true) { single { UsersApi() } })
        signInAs("mila@example.com", "mila-pass-1", MILA)
    }

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The activity the app started last, built as Android would. */
    private fun <A : Activity> started(type: Class<A>): A {
        val next = shadowOf(app).nextStartedActivity!!
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    @Test
    fun theCinemaPageShowsTheBackendsSections() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the bottom bar's Cinema item, tapped
        var item: View = allViews(activity.window.decorView).single { it.id == R.id.tvBottomNavText && (it as TextView).text == "Cinema" }
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        val container = { activity.findViewById<ViewGroup>(R.id.dataContainer) }
        waitFor("the cinema's sections", 10_000) { container()?.let { texts(it).containsAll(listOf("Drama", "Documentaries")) } == true }
    }

    @Test
    fun theMainScreenOpenedAtTheCinemaLoadsItsSections() {
        val intent = android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(rs.fensaria.app.tatatu.feature.commonView.MainScreen.BUNDLE_KEY_MAIN_SCREEN, rs.fensaria.app.tatatu.feature.commonView.MainScreen.CINEMA.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val container = { activity.findViewById<ViewGroup>(R.id.dataContainer) }
        waitFor("the cinema's sections") { container()?.let { texts(it).containsAll(listOf("Drama", "Documentaries")) } == true }
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun anOpenedPlaylistListsItsVideos() {
        MultimediaActivity.openPlaylistFragment(app, HomeNavigationData(HomeUIType.VIDEOS, "playlist-docs", "Documentaries", "playlist-docs"))
        val activity = started(MultimediaActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.videoList)
        waitFor("the videos") { list.adapter!!.itemCount > 0 }
        assertEquals(listOf("Birds of Ada", "Fortress"), (list.adapter as BaseRecViewAdapter<TTUVideoV2, *, *>).items.map { it.title })
        assertEquals("Documentaries", activity.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aPlayedMovieShowsThePlayerAndItsPlayheadMoves() {
        MultimediaActivity.openVideoFragment(app, TTUVideoV2(id = "video-1"))
        val activity = started(MultimediaActivity::class.java)
        waitFor("the movie's details") { texts(activity.window.decorView).contains("The River") }
        val playhead = activity.findViewById<TextView>(R.id.position)
        assertTrue((activity.findViewById<ViewGroup>(R.id.playerContainer)).childCount > 0)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNotEquals("0:00", playhead.text.toString())
    }
}
