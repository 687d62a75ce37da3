/*
 * Drives the cinema's ViewModels, taken from Koin, against a backend started per test instance,
 * with Mila signed in before each test. Each test starts a load, waits on a LiveData with waitFor,
 * then compares the result with the backend's fixture data. tearDown stops Koin, clears the stored
 * session and stops the backend.
 */
package rs.fensaria.app.tatatu.feature.cinema

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.feature.commonApi.appversion.AppVersionViewModel
import rs.fensaria.app.tatatu.feature.home.rest.HomeViewModelRest
import rs.fensaria.app.tatatu.feature.multimediaContent.view.PlaylistDetailViewModel
import rs.fensaria.app.tatatu.feature.multimediaContent.view.PlaylistViewModel
import rs.fensaria.app.tatatu.feature.search.view.viewModel.SearchViewModel
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.model.HomeUIType
import rs.fensaria.app.tatatu.model.StreamingCategory
import rs.fensaria.app.tatatu.model.playlistIds
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager

@RunWith(RobolectricTestRunner::class)
class CinemaTest {
    private val backend: Backend = startBackend()

    @Before
    fun setUp() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
    }

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    @Test
    fun theCinemaHomeGivesItsChannelsAndThePlaylistsOfItsStreamingSections() {
        val viewModel = koin<HomeViewModelRest>()
        viewModel.getHomeData()
        // getHomeReceived turns true once the home answer is in. The channels' own list fills
        // later, hence the second wait.
        waitFor("the cinema home") { viewModel.getHomeReceived.value == true }

        assertFalse(viewModel.isError())
        val sections = viewModel.observableLists.keys
        // Five sections in all: two social ones, the channels row, and two streaming ones.
        assertEquals(setOf("Channels", "Moments", "Suggested", "Drama", "Documentaries"), sections.map { it.sectionTitle }.toSet())
        val channels = sections.single { it.homeType == HomeUIType.CHANNELS }
        waitFor("the channels") { viewModel.observableLists[channels]!!.value != null }
        // The channels are the streaming sections' labels. playlistIds, checked next, is filled by
        // the same load and keyed by section. The social sections get no entry, and Documentaries
        // lists playlist-docs before playlist-drama.
        assertEquals(listOf("Drama", "Documentaries"), viewModel.observableLists[channels]!!.value!!.map { (it as StreamingCategory).label })
        // the streaming sections name their playlists; the social ones none
        assertEquals(mapOf("Drama" to listOf("playlist-drama"), "Documentaries" to listOf("playlist-docs", "playlist-drama")),
            playlistIds.mapKeys { it.key.sectionTitle })
    }

    @Test
    fun aSectionsVideosComePlaylistAfterPlaylistWithoutRepeatsUntilTheLast() {
        val viewModel = koin<PlaylistViewModel>()
        // The playlists are read in the order given, one page each.
        viewModel.openPlaylists(listOf("playlist-docs", "playlist-drama"))
        waitFor("the first page") { viewModel.videos.value != null && viewModel.loading.value == false }
        assertEquals(listOf("Birds of Ada", "Fortress"), viewModel.videos.value!!.map { it.title })
        // canFetch stays true while a playlist is still unread.
        assertTrue(viewModel.scrollListener.canFetch)

        // scrolled to the end: the next playlist, its video already shown left out
        assertTrue(viewModel.scrollListener.onItemsSeen(1, 2))
        waitFor("the next page") { viewModel.videos.value!!.size > 2 }
        // playlist-drama holds The River, Fortress and Late Train. Fortress was already on the
        // first page, so 2 + 2 = 4 titles.
        assertEquals(listOf("Birds of Ada", "Fortress", "The River", "Late Train"), viewModel.videos.value!!.map { it.title })
        // Genres gather across both pages, each named once.
        assertEquals(listOf("Documentary", "Nature", "Drama", "History"), viewModel.genres.value)
        waitFor("the end") { viewModel.loading.value == false }
        // Once the last playlist has been read, canFetch turns false.
        assertFalse(viewModel.scrollListener.canFetch)
    }

    @Test
    fun aMovieComesWithTheAddressItPlaysFromAndTheOtherVideosOfItsPlaylist() {
        val viewModel = koin<PlaylistDetailViewModel>()
        // video-2 is Fortress. related is playlist-docs without it, which leaves Birds of Ada
        // alone.
        viewModel.loadMovie("video-2", "playlist-docs")
        waitFor("the movie") { viewModel.sources.value != null && viewModel.related.value != null }
        assertEquals("Fortress", viewModel.movie.value!!.title)
        assertEquals(listOf("https://services.example/media/video-2.mp4"), viewModel.sources.value)
        assertEquals(listOf("Birds of Ada"), viewModel.related.value!!.map { it.title })

        val missing = koin<PlaylistDetailViewModel>()
        // Called with no playlist, an unknown id sets error to true.
        missing.loadMovie("video-99")
        waitFor("the refusal") { missing.error.value == true }
    }

    @Test
    fun theSearchFindsUsersByNameAndASectionsVideosByGenre() {
        val viewModel = koin<SearchViewModel>()
        // typed on: the answer to the first search, come first, gives way to the last one's
        viewModel.performUserSearch("ma")
        Thread.sleep(500) // the first search goes out (its answer waits on the main thread) before the second
        viewModel.performUserSearch("lu")
        // Only the last query's users are kept: luka, for "lu".
        waitFor("the users") { viewModel.usersSearchResultsLiveData.value?.map { it.username } == listOf("luka") }
        assertEquals(false, viewModel.noResultsLiveData.value)

        // (the search by text: CinemaScreensTest)
        viewModel.performMediaSearch("", "section-docs", "Nature")
        // An empty text with a section id and a genre returns that genre's videos within the
        // section.
        waitFor("the nature videos") { viewModel.mediaSearchResultsLiveData.value?.map { it.title } == listOf("Birds of Ada") }

        viewModel.performMediaSearch("river", "section-docs", "Nature")
        // A text with no match in that genre gives an empty list and sets noResultsLiveData to
        // true.
        waitFor("no video") { viewModel.mediaSearchResultsLiveData.value!!.isEmpty() }
        assertEquals(true, viewModel.noResultsLiveData.value)
    }

    @Test
    fun theVersionCheckTellsTheStoresVersionAndWhetherTheChatIsAvailable() {
        // The flag is set before the request, so the answer carries it. The version comes back as
        // the String "105", with available false.
        backend.state.getAsJsonObject("appVersions").getAsJsonObject("android").addProperty("chatAvailable", false)
        val viewModel = koin<AppVersionViewModel>()
        viewModel.getCurrentAppVersionOnPlayStore()
        waitFor("the version") { viewModel.appVersionResponseBody.value != null }
        val release = viewModel.appVersionResponseBody.value!!
        assertEquals("105" to false, release.version to release.available)
        assertEquals("android", release.platform)
    }
}
