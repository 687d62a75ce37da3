package rs.fensaria.app.tatatu.feature.authentication

import android.widget.EditText
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.authentication.view.AuthenticationActivity
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.startAuthenticator

/** Job: from the sign-in landing, log in with e-mail and password, and land on the main screen. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        backend.stop()
    }

    @Test
    fun loggingInFromTheLandingOpensTheMainScreenAndAWrongPasswordIsShown() {
        startAuthenticator()
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        waitFor("the landing") { activity.findViewById<android.view.View>(R.id.logInTxt) != null }
        activity.findViewById<android.view.View>(R.id.logInTxt).performClick()
        waitFor("the log-in screen") { activity.findViewById<EditText>(R.id.edt_login_email) != null }

        activity.findViewById<EditText>(R.id.edt_login_email).setText("mila@example.com")
        activity.findViewById<EditText>(R.id.edt_login_password).setText("luka-pass-2")
        activity.findViewById<android.view.View>(R.id.btn_login).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong e-mail or password", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).peekNextStartedActivity())

        activity.findViewById<EditText>(R.id.edt_login_password).setText("mila-pass-1")
        activity.findViewById<android.view.View>(R.id.btn_login).performClick()
        waitFor("the main screen") { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertEquals(1, backend.state.getAsJsonObject("identity").getAsJsonArray("sessions").size())
    }
}
