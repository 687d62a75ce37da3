/*
 * Drives the home feed's ViewModels, resolved from Koin after signing in, against the backend's
 * JSON state, which some tests edit beforehand. The rules covered are timeline paging and refresh,
 * likes, deletion and reports, the hashtag and place grids, and a post's likes list. Results
 * arrive through LiveData, so each step waits with waitFor until the value it expects appears.
 * Added posts are copies of a seed post with new ids and later times, so they sort ahead of the
 * seed in newest-first lists.
 */
package rs.fensaria.app.tatatu.feature.home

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
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi.TimelineType
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostViewModel
import rs.fensaria.app.tatatu.feature.post.likeOrTag.fragment.PostLikeOrTagFragment.InteractionViewType
import rs.fensaria.app.tatatu.feature.post.likeOrTag.viewmodel.PostLikeOrTagViewModel
import rs.fensaria.app.tatatu.feature.post.detail.viewModel.PostDetailViewModel
import rs.fensaria.app.tatatu.feature.post.timeline.viewmodel.PostTimelineViewModel
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager

/** The home feed's rules through its ViewModels, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    /**
     * Built per test method, so every test gets a fresh backend state.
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

    /** [count] more posts like the seed's [like] (Luka's by default), newer than the seed's. */
    private fun addPosts(count: Int, day: Int = 10, like: Int = 1) = synchronized(backend.state) {
        val items = backend.state.getAsJsonObject("posts").getAsJsonArray("items")
        // The copy keeps everything from the chosen seed item except its id and date, including
        // author, text, tags and place.
        val template = items[like].asJsonObject
        repeat(count) { i ->
            items.add(template.deepCopy().apply {
                addProperty("id", "extra-$day-$i")
                addProperty("date", "2024-06-%02dT10:%02d:00.000Z".format(day, i))
            } as JsonObject)
        }
    }

    /**
     * The LiveData holds a pair whose first value is the post list. The !! throws if no page has
     * arrived yet.
     */
    private fun PostTimelineViewModel.ids() = postTimelineLiveData.value!!.first.map { it.id }

    @Test
    fun theFeedComesInPagesAndPullToRefreshStartsItOver() {
        addPosts(8)
        // The timeline type is set before the first fetch, which depends on it.
        val feed = koin<PostTimelineViewModel>().apply { setTimelineType(TimelineType.TIMELINE) }
        feed.getTimeline(false)
        waitFor("the first page") { feed.postTimelineLiveData.value != null }
        // A full first page of 10. The 8 copies plus the seed's timeline posts make 13 in all,
        // newest first.
        assertEquals(10, feed.ids().size)
        assertEquals("extra-10-7", feed.ids().first())
        assertTrue(feed.scrollListener.canFetch)

        // scrolling near the end asks for the next page once
        assertTrue(feed.scrollListener.onItemsSeen(8, 10))
        // A second call while that page is still on its way returns false, so only one page is
        // asked for.
        assertFalse(feed.scrollListener.onItemsSeen(9, 10))
        // 13 = the first 10 plus the 3 left over. The oldest seed post, post-1, ends the list.
        waitFor("the second page") { feed.ids().size == 13 }
        assertEquals("post-1", feed.ids().last())
        // The pair's second value is false after a page is appended. The refresh below is awaited
        // by it turning true.
        assertEquals(false, feed.postTimelineLiveData.value!!.second)
        // a short page: the feed is complete
        assertFalse(feed.scrollListener.canFetch)

        addPosts(1, day = 20)
        feed.refreshTimeline()
        waitFor("the refreshed feed") { feed.postTimelineLiveData.value!!.second }
        assertEquals(listOf("extra-20-0", "extra-10-7"), feed.ids().take(2))
        // The list starts over at one page: the new post plus the 9 newest before it. That is a
        // full page, so scrolling may fetch again.
        assertEquals(10, feed.ids().size)
        assertTrue(feed.scrollListener.canFetch)
    }

    @Test
    fun aLikeChangesThePostsCountAndASecondTakesItBack() {
        val feed = koin<PostTimelineViewModel>().apply { setTimelineType(TimelineType.TIMELINE) }
        feed.getTimeline(false)
        waitFor("the feed") { feed.postTimelineLiveData.value != null }
        val post = feed.postTimelineLiveData.value!!.first.single { it.id == "post-4" }
        // In the seed, post-4 has no likes.
        assertEquals(0, post.reactions.likesCount)

        feed.likeUnlikePost(post)
        // The list is emitted again with the updated counts, so the post is looked up again rather
        // than read from the old object.
        waitFor("the like") { feed.postTimelineLiveData.value!!.first.single { it.id == "post-4" }.reactions.likesCount == 1 }
        val liked = feed.postTimelineLiveData.value!!.first.single { it.id == "post-4" }
        assertTrue(liked.interactions.liked)

        // The second call gets the updated post, whose liked flag is true. The count goes back to
        // 0.
        feed.likeUnlikePost(liked)
        waitFor("the unlike") { !feed.postTimelineLiveData.value!!.first.single { it.id == "post-4" }.interactions.liked }
        assertEquals(0, feed.postTimelineLiveData.value!!.first.single { it.id == "post-4" }.reactions.likesCount)
    }

    @Test
    fun onlyTheAuthorDeletesAPostAndAReportIsMadeOnce() {
        val feed = koin<PostTimelineViewModel>().apply { setTimelineType(TimelineType.TIMELINE) }
        feed.getTimeline(false)
        waitFor("the feed") { feed.postTimelineLiveData.value != null }
        // post-3 is the signed-in user's own post and post-4 belongs to another author, as the
        // refusal and the deletion below show.
        val own = feed.postTimelineLiveData.value!!.first.single { it.id == "post-3" }
        val others = feed.postTimelineLiveData.value!!.first.single { it.id == "post-4" }

        feed.deletePost(others)
        // Deleting another author's post sets errorLiveData to true and leaves the post in the
        // list.
        waitFor("the refusal") { feed.errorLiveData.value == true }
        feed.deletePost(own)
        waitFor("the deletion") { "post-3" !in feed.ids() }
        assertTrue("post-4" in feed.ids())

        val detail = koin<PostDetailViewModel>()
        detail.setPost(others)
        detail.getAllReasons()
        waitFor("the reasons") { detail.getReportPostReasons().value != null }
        assertEquals(listOf("Spam", "Inappropriate", "False information"), detail.getReportPostReasons().value!!.map { it.reportReason })
        // The first report of the post is accepted, with true.
        detail.reportPost(2)
        waitFor("the report") { detail.reportResultLiveData.value != null }
        assertEquals(true, detail.reportResultLiveData.value)
        // Resetting the value to null lets the next wait see the second result and not the first.
        detail.reportResultLiveData.value = null
        detail.reportPost(1)
        waitFor("the second report") { detail.reportResultLiveData.value != null }
        // A second report of the same post by the same user gets false, even with a different
        // reason.
        assertEquals(false, detail.reportResultLiveData.value)
    }

    @Test
    fun aHashtagsGridComesInPagesOfTwentyAndAPlacesGridFromItsSkip() {
        addPosts(21, like = 0) // Mila's post at Kalemegdan, #belgrade
        val grids = koin<CreatePostViewModel>()
        // The scroll listener does nothing on its own, so paging here happens only through the
        // explicit calls below.
        grids.setNewPostsScrollListener(object : rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener() {
            override fun onLoadMore() = Unit
        })
        grids.reloadHashAndTags("belgrade")
        waitFor("the first page") { grids.selectedHashtagPosts.value != null }
        var page = grids.selectedHashtagPosts.value!!
        assertEquals(1, page.pagination.currentPage)
        // 23 = the 21 copies plus the two seed posts tagged belgrade. A page holds 20, newest
        // first, so the last copy, extra-10-20, leads.
        assertEquals(23, page.pagination.totalCount)
        assertEquals(20, page.result.size)
        assertEquals("extra-10-20", page.result.first().id)

        // Asking again for the same hashtag moves on to page 2 rather than starting over.
        grids.getPostsAndTagsAfterHashtagClick("belgrade")
        waitFor("the second page") { grids.selectedHashtagPosts.value!!.pagination.currentPage == 2 }
        page = grids.selectedHashtagPosts.value!!
        assertEquals(listOf("post-3", "post-1"), page.result.takeLast(2).map { it.id })
        // Page 2 holds the 3 left over: the oldest copy, then the two seed posts.
        assertEquals(3, page.result.size)

        // 20 is how many of the place's posts to skip. Of 22 (the 21 copies plus the seed post
        // they copy), newest first, the last two remain.
        grids.getPostsForLocation("Kalemegdan", 20)
        waitFor("the place's posts") { grids.postLocationLiveData.value != null }
        assertEquals(22, grids.postLocationLiveData.value!!.pagination.totalCount)
        assertEquals(listOf("extra-10-0", "post-1"), grids.postLocationLiveData.value!!.result.map { it.id })
    }

    @Test
    fun aPostsLikesPageOnAfterAFullPageOnly() {
        // Adds 42 users and their likes on post-4, under the state's lock.
        synchronized(backend.state) {
            val users = backend.state.getAsJsonObject("identity").getAsJsonArray("users")
            val post = backend.state.getAsJsonObject("posts").getAsJsonArray("items")[3].asJsonObject // post-4
            repeat(42) { i ->
                users.add(JsonObject().apply {
                    addProperty("id", "fan-$i"); addProperty("uid", "fan-uid-$i")
                    addProperty("username", "fan$i"); addProperty("name", "Fan $i")
                })
                // Likes are appended in order, so fan41 is the newest like and heads the first
                // page.
                post.getAsJsonArray("likes").add("fan-$i")
            }
        }
        val feed = koin<PostTimelineViewModel>().apply { setTimelineType(TimelineType.TIMELINE) }
        feed.getTimeline(false)
        waitFor("the feed") { feed.postTimelineLiveData.value != null }
        // The likes ViewModel gets its post through the shared PostRepository, so this is set
        // before getPostData.
        koin<PostRepository>().currentPost = feed.postTimelineLiveData.value!!.first.single { it.id == "post-4" }

        val likes = koin<PostLikeOrTagViewModel>()
        likes.getPostData(InteractionViewType.LIKES)
        waitFor("the first page of likes") { likes.listLiveData.value != null }
        // The 42 likes split into pages of 20, 20 and 2. Each LiveData value is one page, not an
        // accumulated list.
        assertEquals(PostRepository.LIKES_PAGE_SIZE, likes.listLiveData.value!!.size)
        assertEquals("fan41", likes.listLiveData.value!!.first().username)
        // scrolling near the end asks for the next page; a full page lets the next scroll ask again
        assertTrue(likes.scrollListener.onItemsSeen(18, 20))
        waitFor("the second page of likes") { likes.listLiveData.value!!.first().username == "fan21" }
        assertEquals(PostRepository.LIKES_PAGE_SIZE, likes.listLiveData.value!!.size)
        // canFetch turns true again only after the full second page has arrived, hence the wait
        // before scrolling.
        waitFor("the next page allowed") { likes.scrollListener.canFetch }
        assertTrue(likes.scrollListener.onItemsSeen(18, 20))
        waitFor("the third page of likes") { likes.listLiveData.value!!.size == 2 }
        assertEquals(listOf("fan1", "fan0"), likes.listLiveData.value!!.map { it.username })
        // a short page: no more are asked for
        assertFalse(likes.scrollListener.canFetch)
    }
}
