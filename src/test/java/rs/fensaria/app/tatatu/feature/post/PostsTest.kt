/*
 * Checks PostRepository and CreatePostRepository against a backend started for each test and
 * signed in as MILA. JUnit builds a new instance for every test method, so every test has its own
 * backend. The @Before step signs in and then takes the repository from Koin. The @After step
 * stops Koin, clears the shared credentials and stops the backend. The timeline helper pages
 * through posts and turns each item into a Post, so the tests can compare ids in order.
 */
package rs.fensaria.app.tatatu.feature.post

import rs.fensaria.lib.authenticator.AuthCredentialsManager
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.LUKA
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.call
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi.TimelineType
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.createPost.repository.CreatePostRepository
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostMediaItem
import rs.fensaria.app.tatatu.model.post.create.CreatePostRequest
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend

@RunWith(RobolectricTestRunner::class)
class PostsTest {
    /**
     * A field initialiser, so it runs once per test instance; tearDown stops this backend at the
     * end of each test.
     */
    private val backend: Backend = startBackend()
    private lateinit var posts: PostRepository

    @Before
    fun signIn() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
        // Resolved only after signInAs, so the repository comes from the Koin context of the
        // signed-in session.
        posts = koin()
    }

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        backend.stop()
    }

    /**
     * skip and limit are the paging window. Each item returned is looked up with Post.get, and the
     * !! makes a missing post fail the test at once.
     */
    private fun timeline(skip: Int, limit: Int, type: TimelineType = TimelineType.TIMELINE, filter: String? = null) =
        call("the timeline") { posts.getTimeline(it, type, skip, limit, filter) }.map { Post.get(it)!! }

    @Test
    fun theTimelineComesInPagesLatestFirstAndALikeChangesThePostsCount() {
        // Latest first, in pages that do not overlap: window (0, 2) gives post-5 and post-4, and
        // window (2, 2) continues with post-3 and post-2.
        assertEquals(listOf("post-5", "post-4"), timeline(0, 2).map { it.id })
        assertEquals(listOf("post-3", "post-2"), timeline(2, 2).map { it.id })
        // The filter here carries a leading '#'. A later test filters on "belgrade" without it,
        // and both must match.
        assertEquals(listOf("post-3", "post-1"), timeline(0, 10, TimelineType.HASHTAGS, "#belgrade").map { it.id })

        // By the order asserted above, the window (1, 1) picks post-4.
        val post = timeline(1, 1).single()
        assertEquals(0, post.reactions.likesCount)
        // likeUnlikePost toggles the like. Its answer is mapped the same way as a timeline page.
        val liked = call("the like") { posts.likeUnlikePost(it, post) }.map { Post.get(it)!! }.single()
        assertEquals(1, liked.reactions.likesCount)
        assertEquals(true, liked.interactions.liked)
        // The post is read again from the timeline, which shows the count is kept by the backend
        // and is not only on the returned copy.
        assertEquals(1, timeline(1, 1).single().reactions.likesCount)

        // a second like of the same user takes it back
        val unliked = call("the unlike") { posts.likeUnlikePost(it, liked) }.map { Post.get(it)!! }.single()
        assertEquals(0, unliked.reactions.likesCount)
        assertEquals(false, unliked.interactions.liked)
    }

    @Test
    fun aNewPostWithAnUploadedPictureComesFirstInTheTimelineAndNamesItsAuthor() {
        // 2048 bytes with a repeating pattern (the index times 7, cut to a byte), so a
        // byte-by-byte comparison catches any change on the way.
        val picture = ByteArray(2048) { (it * 7).toByte() }
        val file = MultipartBody.Part.createFormData("file", "rain.jpg", RequestBody.create(MediaType.parse("image/jpeg"), picture))
        // The upload is reactive, and blockingFirst waits for its first result. mData.original is
        // the URL the backend serves the file from.
        val uploaded = koin<CreatePostRepository>().uploadMedia("image", "post", file).blockingFirst().mData!!.original!!
        // Fetched with the app's default client to show the returned URL serves exactly the
        // uploaded bytes.
        val served = HttpClientManager.defaultHttpClient.newCall(Request.Builder().url(uploaded).build()).execute()
        assertArrayEquals(picture, served.body()!!.bytes())

        // createPost suspends, so the test blocks on it with runBlocking.
        val created = runBlocking {
            koin<CreatePostRepository>().createPost(CreatePostRequest(
                caption = "Rain on the river #belgrade", type = "image",
                mediaItems = listOf(PostMediaItem(mediaEndpoint = uploaded)),
                location = null, mentions = listOf(LUKA), hashTags = listOf("belgrade")
            ))
        }.result!!.postModel
        // The author is the signed-in user, not one taken from the request.
        assertEquals(MILA, created.user.id)

        val first = timeline(0, 1).single()
        assertEquals(created.id, first.id)
        assertEquals(uploaded, first.mediaItems.single().mediaEndpoint)
        assertEquals("Rain on the river #belgrade", first.caption)
        // Mentions are sent as user ids (LUKA) and come back carrying user names.
        assertEquals(listOf("luka"), first.mentions.map { it.userName })
        assertEquals(created.id, timeline(0, 1, TimelineType.HASHTAGS, "belgrade").single().id)
    }
}
