/*
 * Runs SplashActivity under Robolectric against a test backend and checks where the splash leads.
 * It shows the maintenance screen while the backend state reports maintenance, goes to
 * AuthenticationActivity when no session is kept, and goes to MainActivity when a session is kept
 * or renewed from expired stored credentials. Each test assigns backend first because tearDown
 * stops it along with Koin. Sessions live in the process-wide AuthCredentialsManager, so the tests
 * that sign in clear it at their end.
 */
package rs.fensaria.app.tatatu.feature.splash

import android.widget.TextView
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.authentication.view.AuthenticationActivity
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.maintenance.MaintenanceFragment
import rs.fensaria.app.tatatu.feature.splash.view.SplashActivity
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.Authenticator
import rs.fensaria.lib.authenticator.startAuthenticator
import rs.fensaria.lib.authenticator.storedExpiredCredentials

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Assigned as the first step of every test, since tearDown stops it without checking.
     */
    private lateinit var backend: Backend

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun showsTheDowntimeWhileTheServiceIsUnderMaintenance() {
        backend = startBackend {
            // The state is changed inside the startBackend block, so maintenance is already on
            // when the splash makes its first request.
            state.getAsJsonObject("maintenance").addProperty("inProgress", true)
            // 70 minutes is 1 hour and 10 minutes, the text asserted below.
            state.getAsJsonObject("maintenance").addProperty("estimatedDowntimeInMinutes", 70)
        }
        Robolectric.buildActivity(SplashActivity::class.java).setup().use { controller ->
            fun shown() = controller.get().findViewById<TextView>(R.id.tvMaintenanceText)?.text?.toString().orEmpty()
            // The text is filled in asynchronously, and shown() gives "" until the view and its
            // text exist, so the test waits for a non-empty value.
            waitFor("the maintenance screen") { shown().isNotEmpty() }
            assertTrue(shown(), shown().endsWith("back in  1 hour 10 minutes."))
            // No next activity was started: during maintenance the splash stays where it is.
            assertEquals(null, shadowOf(controller.get()).nextStartedActivity)
            // turned, the screen is made anew and still shows the downtime
            controller.recreate()
            // The recreated activity builds its screen again asynchronously, so the test waits for
            // the text once more.
            waitFor("the maintenance screen anew") { shown().endsWith("back in  1 hour 10 minutes.") }
            // past a day, an hour left over shows as such
            val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<MaintenanceFragment>().first()
            // 49 × 60 = 2940 minutes, which is 2 days (2880) plus 60 minutes, so 1 hour; the zero
            // minutes are left out.
            assertEquals("2 days 1 hour", fragment.convertTime(49 * 60))
        }
    }

    @Test
    fun goesOnToSignInWhenTheServiceIsUp() {
        backend = startBackend()
        startAuthenticator() // the splash reads the kept session: none here
        Robolectric.buildActivity(SplashActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // The splash finishes once it has started the next screen, so isFinishing marks that
            // the decision was made.
            waitFor("the splash to go on") { activity.isFinishing }
            assertEquals(AuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun goesOnToTheMainScreenWhenASessionIsKept() {
        backend = startBackend()
        signInAs("mila@example.com", "mila-pass-1", MILA)
        Robolectric.buildActivity(SplashActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            waitFor("the splash to go on") { activity.isFinishing }
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
    }

    @Test
    fun aSessionRenewedAtTheStartIsKeptForTheNextStart() {
        backend = startBackend()
        // The kept credentials have a validUntil in the past, so the splash must renew them before
        // it can go on.
        val expired = storedExpiredCredentials(backend)
        fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            waitFor("the splash to go on") { activity.isFinishing }
            shadowOf(activity).nextStartedActivity.component!!.className
        }
        assertEquals(MainActivity::class.java.name, start())

        // the next start reads the stored session, as a new process does
        waitFor("the renewed session stored") { Authenticator.authenticatorPrefs.getAuthExpiration() > expired.result.validUntil }
        // Only the in-memory copy is dropped and the stored preferences remain, so reaching
        // MainActivity again shows the renewed session was persisted.
        AuthCredentialsManager.currentCredentials = null
        assertEquals(MainActivity::class.java.name, start())
        AuthCredentialsManager.clearCredentials()
    }
}
