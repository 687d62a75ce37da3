/*
 * Tests notifications from the repositories and the view model down to the push that reaches a
 * device. Each test signs in with signInAs and takes repositories from Koin after signing in.
 * Mid-test it switches between LUKA, who likes, and MILA, who receives. Callback-style repository
 * methods go through call and suspending ones through runBlocking. The last test sees a push as a
 * started-service intent aimed at the app's messaging service component.
 */
package rs.fensaria.app.tatatu.feature.notification

import backend.Backend
import android.content.ComponentName
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rs.fensaria.app.tatatu.LUKA
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.call
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.notification.repository.NotificationRepository
import rs.fensaria.app.tatatu.feature.notification.view.viewModel.NotificationViewModel
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * One backend per test instance. One test stops it early to make fetches fail.
     */
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    @Test
    fun aLikeNotifiesThePostsAuthorFirstAndUnreadOnly() {
        signInAs("luka@example.com", "luka-pass-2", LUKA)
        val posts = koin<PostRepository>()
        // The post is fetched first so that likeUnlikePost gets a full Post built by Post.get.
        // single fails unless exactly one comes back.
        val post = call("the post") { posts.getPost(it, "post-5") }.map { Post.get(it)!! }.single()
        call("the like") { posts.likeUnlikePost(it, post) }

        signInAs("mila@example.com", "mila-pass-1", MILA)
        val notifications = koin<NotificationRepository>()
        // With pages of two, three notifications in all make two pages: 3 / 2, rounded up.
        val all = runBlocking { notifications.fetchNotifications(limit = 2, skip = 0) }.payload!!
        assertEquals(3, all.totalCount)
        assertEquals(2, all.totalPageCount)
        val newest = all.results.first()
        // The newest result is the like just made: type PostLiked on post-5, from LUKA.
        assertEquals(listOf("PostLiked", "post-5", LUKA), listOf(newest.type, newest.referenceId, newest.userId))

        val unread = runBlocking { notifications.fetchNotifications(skip = 0, onlyUnread = true) }.payload!!
        // Only the new like and notification-2 are unread. The third notification is not among
        // them.
        assertEquals(listOf(newest.notificationId, "notification-2"), unread.results.map { it.notificationId })

        // the op-code page holds the same, page by page
        assertEquals(listOf("notification-2"), call("page 2") { notifications.getNotifications(it, page = 1, size = 1) }
            .map { it.getString("notificationId") })
    }

    @Test
    fun theNotificationsPageShowsTheLatestFirstAndThePageAfterWhenScrolledToTheEnd() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
        // 20 more for Mila: 22 in all, the last added the latest
        synchronized(backend.state) {
            val items = backend.state.getAsJsonObject("notifications").getAsJsonArray("items")
            (1..20).forEach { n ->
                items.add(JsonObject().apply {
                    addProperty("notificationId", "added-$n")
                    addProperty("recipientId", MILA)
                    addProperty("type", "FollowingYou")
                    // The timestamps grow with n, from 1800000001 to 1800000020, so added-20 is
                    // the latest and comes first.
                    addProperty("timestamp", 1800000000L + n)
                    addProperty("isRead", false)
                })
            }
        }
        val viewModel = NotificationViewModel()
        viewModel.fetchNotifications()
        // loading turning false marks the end of the first page's fetch.
        waitFor("the first page") { viewModel.loading.value == false }
        val first = viewModel.notifications.value!!
        // A page holds 18. Of the 22 in all, the first page runs from added-20 down to added-3.
        assertEquals(18, first.size)
        assertEquals(listOf("added-20", "added-19"), first.take(2).map { it.notificationId })
        assertTrue(viewModel.scrollListener.canFetch)

        // scrolled near the end of the 18: the rest comes, after them
        assertTrue(viewModel.scrollListener.onItemsSeen(14, 18))
        // onItemsSeen(14, 18) returned true above, meaning item 14 of 18 is near enough the end to
        // start the next page's fetch.
        waitFor("the second page") { viewModel.notifications.value!!.size > 18 }
        val all = viewModel.notifications.value!!
        assertEquals(22, all.size)
        assertEquals(first, all.take(18))
        // The last four come after the first 18, which are unchanged: added-2, added-1, then the
        // two seeded notifications.
        assertEquals(listOf("added-2", "added-1", "notification-2", "notification-1"), all.drop(18).map { it.notificationId })
        // nothing follows the last page
        assertFalse(viewModel.scrollListener.canFetch)
        // With the last page loaded, canFetch is false and even a scroll to item 21 of 22 starts
        // nothing. page stays at 1, counted from 0.
        assertFalse(viewModel.scrollListener.onItemsSeen(21, 22))
        assertEquals(1, viewModel.page)

        // a refresh starts again from the first page
        viewModel.fetchNotifications()
        waitFor("the refreshed page") { viewModel.notifications.value!!.size == 18 }
        // A fresh fetchNotifications resets page to 0 and replaces the list with the first 18.
        assertEquals(0, viewModel.page)
    }

    @Test
    fun theNotificationsPageTellsWhenThePageCannotBeFetched() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
        // The backend is stopped before the fetch, so it fails: loadFailed becomes true and
        // notifications stays null rather than empty.
        backend.stop()
        val viewModel = NotificationViewModel()
        viewModel.fetchNotifications()
        waitFor("the failure") { viewModel.loading.value == false }
        assertEquals(true, viewModel.loadFailed.value)
        assertEquals(null, viewModel.notifications.value)
    }

    @Test
    fun aLikeGoesAsAPushToTheAuthorsDevice() {
        // the app's messaging service, as the manifest names it for the push service
        val app = RuntimeEnvironment.getApplication()
        // The component is named by its class name string, then matched against the component of
        // each started service's intent.
        val service = ComponentName(app, "rs.fensaria.app.tatatu.feature.notification.service.FirebaseService")
        signInAs("mila@example.com", "mila-pass-1", MILA)
        val notifications = koin<NotificationRepository>()
        val token = FirebaseMessaging.getInstance().token.result
        // The same token is stored twice but kept once: a single token-and-user pair for MILA.
        repeat(2) { call("the device token") { notifications.storeDeviceToken(it, token) } }
        assertEquals(listOf(token to MILA), synchronized(backend.state) {
            backend.state.getAsJsonObject("notifications").getAsJsonArray("deviceTokens").map { it.asJsonObject }
        }.map { it["deviceToken"].asString to it["userId"].asString })

        signInAs("luka@example.com", "luka-pass-2", LUKA)
        val posts = koin<PostRepository>()
        // LUKA likes post-5, whose author MILA has a stored token, so this like is the one that
        // pushes.
        call("the like") { posts.likeUnlikePost(it, call("the post") { posts.getPost(it, "post-5") }.map { Post.get(it)!! }.single()) }
        // Mila's like of Stefan's post: Stefan stored no device, no push
        signInAs("mila@example.com", "mila-pass-1", MILA)
        call("Mila's like") { posts.likeUnlikePost(it, call("the post") { posts.getPost(it, "post-2") }.map { Post.get(it)!! }.single()) }

        // Of the two likes, only one turned into a started-service intent for the messaging
        // component.
        val pushes = shadowOf(app).allStartedServices.filter { it.component == service }
        assertEquals(1, pushes.size)
        val push = pushes.single()
        // The push carries the receive action and the like's Type, Category, ReferenceId and
        // UserId as string extras.
        assertEquals(FirebaseMessagingService.ACTION_RECEIVE, push.action)
        assertEquals(listOf("PostLiked", "Feed", "post-5", LUKA),
            listOf("Type", "Category", "ReferenceId", "UserId").map { push.getStringExtra(it) })
    }
}
