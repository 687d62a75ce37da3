/*
 * Checks how notifications reach the user: the rows of the notifications page, the system
 * notifications FirebaseService posts for pushes, and the profile or auction screen that a tap
 * opens. mainAt builds main screens with a MainScreen name in the intent. Every screen built, here
 * or through openMainScreen, goes into openedMainScreens so that tearDown can close it. Pushes go
 * straight to the service's onMessageReceived. The test then reads Robolectric's shadow
 * NotificationManager and replays the notification's content intent into a main screen. Started
 * activities are popped from the application's shadow queue.
 */
package rs.fensaria.app.tatatu.feature.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.google.gson.JsonObject
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rs.fensaria.app.tatatu.LUKA
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionsActivity
import rs.fensaria.app.tatatu.feature.commonView.MainScreen
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.notification.service.FirebaseService
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.openMainScreen
import rs.fensaria.app.tatatu.openedMainScreens
import rs.fensaria.app.tatatu.closeOpenedMainScreens
import com.google.firebase.messaging.FirebaseMessaging
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager

/** The notifications page and pushes as the app shows them. */
@RunWith(RobolectricTestRunner::class)
class NotificationScreensTest {
    private val backend: Backend = startBackend()
    /**
     * The Application whose shadow records started activities and whose NotificationManager
     * receives the posted notifications.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signIn() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
    }

    @After
    fun tearDown() {
        // Every screen recorded during the test is closed before Koin and the backend stop, so
        // none outlives them.
        closeOpenedMainScreens()
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    /**
     * Collects texts depth-first in child order, skipping null and blank ones, so a row gives only
     * its actual wording.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * setup() takes the activity through create, start and resume. The screen's name travels as an
     * extra under MainScreen.BUNDLE_KEY_MAIN_SCREEN, and the controller is kept for tearDown.
     */
    private fun mainAt(screen: MainScreen) = Robolectric.buildActivity(MainActivity::class.java,
        Intent(app, MainActivity::class.java).putExtra(MainScreen.BUNDLE_KEY_MAIN_SCREEN, screen.name)).setup().also { openedMainScreens += it }

    @Test
    fun theNotificationPageListsTheBackendsNotificationsAndATapOpensTheProfileNamed() {
        val activity = mainAt(MainScreen.NOTIFICATION).get()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_notification) }
        // Rows are bound asynchronously. Two or more children means both expected notifications
        // are on screen.
        waitFor("the notifications") { (list()?.childCount ?: 0) >= 2 }
        val rows = (0 until list().childCount).map { list().getChildAt(it) }
        // Each row has exactly one text starting with the name followed by a space. single fails
        // if a row has none or several.
        assertEquals(listOf("Luka Marković started following you", "Luka Marković liked your post"),
            rows.map { row -> texts(row).single { it.startsWith("Luka Marković ") } })

        rows[0].performClick()
        // nextStartedActivity pops the latest start from the application's queue. The first row's
        // tap starts AccountActivity for LUKA.
        val opened = shadowOf(app).nextStartedActivity!!
        assertEquals(AccountActivity::class.java.name, opened.component!!.className)
        assertEquals(LUKA, opened.getStringExtra(AccountActivity.USER_ID))
    }

    @Test
    fun aPushShowsANotificationWhoseTapOpensItsProfile() {
        val main = mainAt(MainScreen.HOME)
        // create() runs the service's onCreate. The message is then handed to it directly, as the
        // messaging library would deliver it.
        val service = Robolectric.buildService(FirebaseService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // A follow push in the Profile category from LUKA. The notification's content text
            // must be the Text value.
            putString("ReferenceId", LUKA); putString("UserId", LUKA); putString("Type", "FollowingYou")
            putString("Category", "Profile"); putString("Title", "Luka Marković"); putString("Text", "Luka Marković started following you")
        }))
        // single proves the service posted exactly one notification.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Luka Marković started following you", shadowOf(shown).contentText.toString())

        // newIntent hands the notification's saved content intent to the running main screen,
        // which is what a tap does while the app is open.
        main.newIntent(shadowOf(shown.contentIntent).savedIntent)
        val opened = shadowOf(app).nextStartedActivity!!
        assertEquals(AccountActivity::class.java.name, opened.component!!.className)
        assertEquals(LUKA, opened.getStringExtra(AccountActivity.USER_ID))

        // tapped while the app is not running, it starts a main screen, which opens the profile too
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup().also { openedMainScreens += it }
        // A cold start may start other activities first, so the queue is drained until
        // AccountActivity comes up. first throws if it never does.
        val openedCold = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == AccountActivity::class.java.name }
        assertEquals(LUKA, openedCold.getStringExtra(AccountActivity.USER_ID))
    }

    @Test
    fun aPushWithoutTypeOrCategoryShowsItsText() {
        // A push with only Title and Text still shows a notification, and its content is the Text.
        Robolectric.buildService(FirebaseService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("Title", "News"); putString("Text", "A new season starts")
        }))
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("A new season starts", shadowOf(shown).contentText.toString())
    }

    /** The auction screen the app opened last, for the auction [id]. */
    private fun assertOpensAuction(id: Int) {
        // past what the main screen opened by itself (the interests' choice)
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == AuctionsActivity::class.java.name }
        // The auction id travels as a string extra under AuctionsActivity.AUCTION. The same id is
        // stored as an Int in PreferenceHelper.clickedAuctionID.
        assertEquals(id.toString(), opened.getStringExtra(AuctionsActivity.AUCTION))
        assertEquals(id, koin<PreferenceHelper>().clickedAuctionID)
    }

    @Test
    fun anOutbidNotificationInTheListAndAWonPushOpenTheirAuctions() {
        // Edits to the backend state hold its lock, as every access here does. The added item is
        // an unread outbid notice for MILA that refers to auction 102.
        synchronized(backend.state) {
            backend.state.getAsJsonObject("notifications").getAsJsonArray("items").add(JsonObject().apply {
                addProperty("notificationId", "notification-9"); addProperty("recipientId", MILA); addProperty("category", "Auction")
                addProperty("type", "AuctionUserOutbid"); addProperty("date", "2024-05-04T10:00:00.000Z"); addProperty("timestamp", 1714816800)
                addProperty("text", "You were outbid on Two concert tickets"); addProperty("referenceId", "102"); addProperty("isRead", false)
            })
        }
        val main = mainAt(MainScreen.NOTIFICATION)
        val list = { main.get().findViewById<RecyclerView>(R.id.rv_notification) }
        // The first row is tapped only once it shows the added outbid text.
        waitFor("the outbid notification") { list()?.getChildAt(0)?.let { texts(it) }?.contains("You were outbid on Two concert tickets") == true }
        list().getChildAt(0).performClick()
        assertOpensAuction(102)

        // A won-auction push whose ReferenceId is 301. Replaying its tap must open auction 301.
        Robolectric.buildService(FirebaseService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("ReferenceId", "301"); putString("Type", "AuctionWon"); putString("Category", "Auction"); putString("Text", "You won Spring concert tickets")
        }))
        // single: in this test, the won push is the only notification posted.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        main.newIntent(shadowOf(shown.contentIntent).savedIntent)
        assertOpensAuction(301)
    }

    /**
     * Pairs of token and user id in stored order, read under the state's lock.
     */
    private fun storedTokens() = synchronized(backend.state) {
        backend.state.getAsJsonObject("notifications").getAsJsonArray("deviceTokens").map { it.asJsonObject["deviceToken"].asString to it.asJsonObject["userId"].asString }
    }

    @Test
    fun theHomeRegistersTheDevicesPushTokenOnceUntilItChanges() {
        // The device token the app will read. The home screen must store it once, paired with
        // MILA.
        val token = FirebaseMessaging.getInstance().token.result
        openMainScreen().use { waitFor("the device token stored") { storedTokens() == listOf(token to MILA) } }

        // the same token at the next start: not sent again
        synchronized(backend.state) { backend.state.getAsJsonObject("notifications").getAsJsonArray("deviceTokens").let { while (it.size() > 0) it.remove(0) } }
        // The stored tokens were emptied before this second start, so anything stored now would
        // show the token being sent again. The waitFor only spins until half a second has passed,
        // giving the app time to send.
        openMainScreen().use { val end = System.currentTimeMillis() + 500; waitFor("a moment") { System.currentTimeMillis() > end } }
        // Still empty: an unchanged token is not sent a second time.
        assertEquals(emptyList<Pair<String, String>>(), storedTokens())
    }
}
