/*
 * Each test starts a fake backend and signs Mila in, drives the main screen to a log-out, and
 * checks the result on both sides. The server side is checked through the backend's JSON session
 * list and the device side through AuthCredentialsManager. tearDown resets Koin, the stored
 * credentials and the static SignalRSocketService holders, then stops the backend, so a later test
 * starts with no session or pending event.
 */
package rs.fensaria.app.tatatu.feature.authentication

import android.view.View
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import rs.fensaria.app.tatatu.feature.account.openMeTab
import rs.fensaria.app.tatatu.feature.account.openSetting
import rs.fensaria.app.tatatu.connection.webSocket.SignalRSocketService
import rs.fensaria.app.tatatu.feature.authentication.view.AuthenticationActivity
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feedRow
import rs.fensaria.app.tatatu.openMainScreen
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager

/** The end of a session from the main screen: the settings' log-out, and the server's forced log-out (a deleted account, an expired session). */
@RunWith(RobolectricTestRunner::class)
class LogOutScreensTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own backend.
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
        // These holders are static; a connection flag or log-out event left here would reach the
        // next test.
        SignalRSocketService.onConnected.value = null
        SignalRSocketService.logoutDeletedUser.value = null
        backend.stop()
    }

    /**
     * A getter, so every read reflects the backend's current state after the app's calls.
     */
    private val sessions get() = backend.state.getAsJsonObject("identity").getAsJsonArray("sessions")
    /**
     * Keeps class names across polls because nextStartedActivity removes each intent as it is
     * read; without the list, a launch seen in an earlier poll would be lost.
     */
    private val started = mutableListOf<String>()

    /** Whether the main screen has opened the sign-in screen (the home page may open others first). */
    private fun openedSignIn(main: MainActivity): Boolean {
        // Drains every queued intent; generateSequence stops at the first null, when the queue is
        // empty.
        generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it.component?.className.orEmpty() }
        return AuthenticationActivity::class.java.name in started
    }

    private fun assertEndedOnTheSignInScreen(main: MainActivity) {
        waitFor("the sign-in screen") { openedSignIn(main) }
        // Zero sessions left means the log-out reached the server and not only the device.
        assertEquals(0, sessions.size())
        assertFalse(AuthCredentialsManager.hasValidCredentials())
    }

    @Test
    fun theSettingsLogOutRowEndsTheSessionOnServerAndDeviceAndTheNextUserIsThemselves() {
        openMainScreen().use { c ->
            val main = c.get()
            main.openMeTab()
            main.openSetting(main.getString(R.string.settings_log_out))
            assertEndedOnTheSignInScreen(main)
        }

        // Luka logs in without leaving the app: his own post offers no follow
        val signIn = logIn("luka@example.com", "luka-pass-2")
        // Luka's log-in must start MainActivity before that intent can be popped below.
        waitFor("the main screen") { startedMainScreen(signIn) }
        // Builds MainActivity from the exact intent the sign-in screen started, which consumes it.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(signIn).nextStartedActivity).setup().use { c ->
            waitFor("Luka's post") { feedRow(c.get(), "luka") != null }
            assertEquals(View.GONE, feedRow(c.get(), "luka")!!.findViewById<View>(R.id.tvFollow).visibility)
        }
    }

    @Test
    fun theAccountDeletedOnAnotherDeviceEndsTheSessionHereAndNotTheNextOne() {
        // Cleared before the service starts, so the wait below can only pass on this connection's
        // flag.
        SignalRSocketService.onConnected.value = null
        Robolectric.buildService(SignalRSocketService::class.java).create().startCommand(0, 0)
        waitFor("the comms hub") { SignalRSocketService.onConnected.value == true }
        openMainScreen().use { c ->
            // Mila deletes her account on her other device: the server logs out her hub connections
            backend.socket.answer("""{"event":{"idOperation":"1","action":1024},"objects":[{"userID":"$MILA"}]}""")
            assertEndedOnTheSignInScreen(c.get())
        }

        // the event stays in the process-wide holder: the next session's main screen goes on
        started.clear()
        signInAs("luka@example.com", "luka-pass-2", LUKA)
        openMainScreen().use { c ->
            assertFalse(openedSignIn(c.get()))
            // Exactly one session, Luka's: the kept event did not end the new session.
            assertEquals(1, sessions.size())
        }
    }

    @Test
    fun aSessionExpiredWhileTheAppWasAwayEndsOnTheServersAnswer() {
        openMainScreen().use { c ->
            c.pause().stop()
            // Locks the backend state while editing it; single() needs Mila's one session, and
            // validUntil 0 spends it while the activity is stopped.
            synchronized(backend.state) { sessions.single().asJsonObject.addProperty("validUntil", 0) }
            // back in the app, the main screen asks for Mila's user with the spent token: 3019
            c.restart().resume()
            assertEndedOnTheSignInScreen(c.get())
        }
    }
}
