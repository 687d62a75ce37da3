/*
 * Checks the saved-posts list one page at a time: a signed-in user's bookmarks arrive latest
 * first, all marked bookmarked, and skipCount moves on by one page so the next fetch starts after
 * them. The backend is started while the test instance is built, which JUnit does once per test
 * method, and it is stopped together with Koin after each test.
 */
package rs.fensaria.app.tatatu.feature.bookmark

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.feature.bookmark.ui.BookmarksViewModel
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor

@RunWith(RobolectricTestRunner::class)
class BookmarksTest {
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun theSavedPostsComeLatestSavedFirstAndTheNextPageStartsAfterThem() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
        val viewModel = BookmarksViewModel()
        viewModel.fetchBookmarkPosts()
        waitFor("the saved posts") { viewModel.ldBookmarks.value != null }
        assertEquals(listOf("post-4", "post-2"), viewModel.ldBookmarks.value!!.map { it.id })
        assertEquals(true, viewModel.ldBookmarks.value!!.all { it.interactions.bookmarked })
        assertEquals(BookmarksViewModel.PAGE_SIZE, viewModel.skipCount)

        viewModel.fetchBookmarkPosts()
        // The second fetch starts at the advanced skipCount and receives an empty page.
        waitFor("the next page") { viewModel.ldBookmarks.value!!.isEmpty() }
    }
}
