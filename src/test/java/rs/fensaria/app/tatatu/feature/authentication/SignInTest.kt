/*
 * Drives LoginViewModel and ForgotViewModel under Robolectric against a backend started for each
 * test, and checks both the LiveData each exposes and the identity section of the backend's state.
 * setUp starts the backend and then the authenticator, while tearDown stops Koin, clears the
 * process-wide credentials and stops the backend. Each login goes through the same text watchers
 * and button tap a screen would use. Answers that need the backend are polled with waitFor before
 * any assertion.
 */
package rs.fensaria.app.tatatu.feature.authentication

import backend.Backend
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.webSocket.SignalRSocketService
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.ForgotViewModel
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.startAuthenticator

/** The rules of sign-in with e-mail or a Google/Facebook account and of the password reset. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var backend: Backend
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Resolved from the global Koin context on every access, so it must not be read after tearDown
     * has called stopKoin.
     */
    private val authManager get() = GlobalContext.get().get<AuthManager>()
    /**
     * A getter, so every read sees the backend's current state. A count taken early in a test and
     * one taken later can differ if the backend changed in between.
     */
    private val identity: JsonObject get() = backend.state.getAsJsonObject("identity")

    @Before
    fun setUp() {
        backend = startBackend()
        startAuthenticator()
    }

    @After
    fun tearDown() {
        // stopKoin clears the global context that authManager resolves from, so nothing resolved
        // in this test carries into the next.
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        backend.stop()
    }

    /**
     * Types into the watchers and taps the login button through tapped, then returns the ViewModel
     * so the caller can read its LiveData.
     */
    private fun login(email: String, password: String) = LoginViewModel(app).apply {
        emailTextWatcher.type(email)
        passwordTextWatcher.type(password)
        onClick(tapped(R.id.btn_login))
    }

    @Test
    fun anEmptyFieldOrAWrongPasswordShowsItsErrorAndStartsNoSession() {
        // assertSame later checks that a refused login left this very object in place, not merely
        // equal content.
        val before = authManager.getLatestCredentials() // what the app read at its start
        val empty = login("", "")
        assertEquals("Enter your e-mail", empty.errorEmail.value)
        assertEquals("Enter your password", empty.errorPassword.value)
        // These checks run straight after the tap without waitFor, so the field errors and the
        // null progress value must already hold synchronously.
        assertNull(empty.showProgress.value)

        val wrong = login("mila@example.com", "luka-pass-2")
        // The refusal of a wrong password comes back asynchronously, so the test waits until the
        // login error text is non-empty before comparing it.
        waitFor("the refusal") { !wrong.errorMsgLogIn.value.isNullOrEmpty() }
        assertEquals("Wrong e-mail or password", wrong.errorMsgLogIn.value)
        assertNull(wrong.socialSocialLogIn.value)
        assertSame(before, authManager.getLatestCredentials())
        // Zero entries in identity.sessions shows the refused attempt never created a session on
        // the backend.
        assertEquals(0, identity.getAsJsonArray("sessions").size())
    }

    @Test
    fun signingInWithEmailStartsTheSessionForTheUserAndRemembersTheEmail() {
        val vm = login("mila@example.com", "mila-pass-1")
        waitFor("the sign-in") { vm.socialSocialLogIn.value != null }

        assertEquals("mila", vm.socialSocialLogIn.value!!.username)
        val session = identity.getAsJsonArray("sessions").single().asJsonObject
        // The token the app kept must be the very token of the backend's single session; single()
        // also fails if there are zero or several.
        assertEquals(session["token"].asString, authManager.getLatestCredentials()!!.result.token)
        assertEquals("5f0c1a2e-0001-4000-8000-000000000001", PreferenceHelper(app).userId)
        assertEquals("TTU-1001", PreferenceHelper(app).userTTUId)
        // Robolectric records started services in a queue, and the next one taken from it must be
        // the SignalR socket service.
        assertEquals(SignalRSocketService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The shared AuthCredentialsManager may be updated after the login LiveData is set, so
        // this waits instead of asserting at once.
        waitFor("the stored session") { AuthCredentialsManager.hasValidCredentials() }

        // A fresh ViewModel reads back the remembered e-mail through getCachedAuthString_2, which
        // shows the sign-in left it behind.
        val next = LoginViewModel(app).apply { getCachedAuthString_2() }
        assertEquals("mila@example.com", next.cachedAuthString.value)
    }

    @Test
    fun aSocialAccountWithoutAUserGoesOnToSignUp() {
        val usersBefore = identity.getAsJsonArray("users").size()
        val vm = LoginViewModel(app)
        vm.doSocialLoginNewIdentity("ann@example.com", "Ann Bee", true, "google-id-token")
        waitFor("the answer") { vm.requestInProgress.value == false }
        assertEquals(LoginViewModel.CONTINUE_WITH_SIGNUP_GOOGLE, vm.errorMsgSocial.value)
        assertNull(vm.socialSocialLogIn.value)
        assertEquals(usersBefore, identity.getAsJsonArray("users").size())
    }

    @Test
    fun theResetMailIsRefusedForAMalformedOrUnknownEmail() {
        val vm = ForgotViewModel(app)
        vm.onTextChanged("not-an-email", 0, 0, 12)
        vm.onClick(tapped(R.id.btn_send))
        assertEquals("Enter a valid e-mail", vm.errorEmail.value)

        vm.onTextChanged("nobody@example.com", 0, 0, 18)
        vm.onClick(tapped(R.id.btn_send))
        waitFor("the refusal") { !vm.errorEmail.value.isNullOrEmpty() }
        assertEquals("No account has this e-mail", vm.errorEmail.value)
        assertEquals(0, identity.getAsJsonArray("passwordResets").size())
    }
}
