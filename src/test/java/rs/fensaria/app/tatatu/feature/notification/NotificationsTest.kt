package rs.fensaria.app.tatatu.feature.notification

import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.LUKA
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.call
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.notification.repository.NotificationRepository
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.loadContentModules
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun aLikeNotifiesThePostsAuthorFirstAndUnreadOnly() {
        loadContentModules()
        signInAs("luka@example.com", "luka-pass-2", LUKA)
        val posts = koin<PostRepository>()
        val post = call("the post") { posts.getPost(it, "post-5") }.map { Post.get(it)!! }.single()
        call("the like") { posts.likeUnlikePost(it, post) }

        signInAs("mila@example.com", "mila-pass-1", MILA)
        val notifications = koin<NotificationRepository>()
        val all = runBlocking { notifications.fetchNotifications(limit = 2, skip = 0) }.payload!!
        assertEquals(3, all.totalCount)
        assertEquals(2, all.totalPageCount)
        val newest = all.results.first()
        assertEquals(listOf("PostLiked", "post-5", LUKA), listOf(newest.type, newest.referenceId, newest.userId))

        val unread = runBlocking { notifications.fetchNotifications(skip = 0, onlyUnread = true) }.payload!!
        assertEquals(listOf(newest.notificationId, "notification-2"), unread.results.map { it.notificationId })

        // the op-code page holds the same, page by page
        assertEquals(listOf("notification-2"), call("page 2") { notifications.getNotifications(it, page = 1, size = 1) }
            .map { it.getString("notificationId") })
    }
}
