/*
 * Signs in, reads the home sections through HomeRepository, follows the streaming section titled
 * "Documentaries" to its playlist in MultimediaRepository, and checks the feed's create-post item.
 * Koin and the backend are stopped after each test so the next one starts fresh.
 */
package rs.fensaria.app.tatatu.feature.home

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.call
import rs.fensaria.app.tatatu.feature.home.repository.HomeRepository
import rs.fensaria.app.tatatu.feature.multimediaContent.repository.MultimediaRepository
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.model.HomeNavigationData
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostType
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend

@RunWith(RobolectricTestRunner::class)
class HomeContentTest {
    /**
     * JUnit builds a new instance for every test method, so each test starts its own backend here,
     * and tearDown stops it.
     */
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun theHomeSectionsLeadToPlaylistsThatComeInPages() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
        val home = koin<HomeRepository>()
        // Entries that HomeNavigationData.get can't turn into a section come back null and are
        // dropped.
        val sections = call("the home sections") { home.getHomeContent(it) }.mapNotNull { HomeNavigationData.get(it) }
        val docs = sections.single { it.sectionTitle == "Documentaries" }
        assertEquals(true, docs.isStreaming)
        // navigationData holds comma-separated ids. The first one is the playlist asked for below.
        val playlistId = docs.navigationData.split(",").first()

        val playlists = koin<MultimediaRepository>()
        // Offset 1 with limit 1 asks for the second of the playlist's two videos. blockingFirst
        // waits for the first emission.
        val second = playlists.getPlaylist(playlistId, offset = 1, limit = 1).blockingFirst()
        assertEquals(listOf("Fortress"), second.videos.map { it.title })
        assertEquals(2, second.paging.totalCount)
        // The genres come from the playlist itself, not from the page of videos.
        assertEquals(listOf("Documentary", "Nature", "Drama", "History"), second.additinalData.genresArray)

        // the feed's "create a post" item heads the posts once
        val feed = home.addCreateItem(mutableListOf(Post(id = "a", type = PostType.IMAGE))).blockingFirst()
        assertEquals(listOf(PostType.NEW, PostType.IMAGE), feed.map { it.type })
        // Feeding the result back in keeps two items: a list already headed by a NEW item gets no
        // second one.
        assertEquals(2, home.addCreateItem(feed.toMutableList()).blockingFirst().size)
    }
}
