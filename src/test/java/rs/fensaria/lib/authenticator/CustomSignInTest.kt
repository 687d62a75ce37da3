/*
 * Checks how failures of CustomAuthProvider's e-mail sign-in and sign-up reach the caller's
 * callbacks. A wrong password arrives as UsernameOrPasswordWrong carrying code 104. A sign-up with
 * an e-mail already registered arrives as UserAlreadyExists and adds no second user to the
 * backend's identity state. Each test starts a fresh backend and authenticator, and tearDown
 * clears the process-wide session.
 */
package rs.fensaria.lib.authenticator

import backend.Backend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.model.AuthCallbackCreateUser
import rs.fensaria.lib.authenticator.model.ResultHandler
import rs.fensaria.lib.authenticator.model.createuser.ctn.CreateUserResponse

@RunWith(RobolectricTestRunner::class)
class CustomSignInTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = startBackend()
        startAuthenticator()
    }

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        backend.stop()
    }

    @Test
    fun aWrongPasswordReachesTheCallbackAsUsernameOrPasswordWrong() {
        // The same e-mail signs in with its seeded password in storedExpiredCredentials, so only
        // the password is wrong here.
        val outcome = signIn("mila@example.com", "luka-pass-2")

        assertNull(outcome.credentials)
        assertTrue(outcome.error.toString(), outcome.error is ResultHandler.Error.UsernameOrPasswordWrong)
        assertEquals(104, outcome.error!!.error!!.code)
    }

    @Test
    fun signingUpWithAnEmailInUseReachesTheCallbackAsUserAlreadyExists() {
        var failure: ResultHandler.Error? = null
        val signUp = object : AuthCallbackCreateUser {
            override fun onAuthFailure(error: ResultHandler.Error) { failure = error }
            override fun onAuthSuccess(payload: ResultHandler.Success<CreateUserResponse>) {}
        }
        // The Outcome passed here is never read: a refused sign-up reports through the
        // AuthCallbackCreateUser.
        CustomAuthProvider.authenticateWithScope(
            AuthAction.SIGNUP, Outcome(), signUp, CoroutineScope(Dispatchers.IO),
            "luka@example.com" to "another-pass", "Luka M", "luka2"
        )
        waitFor("the sign-up to be refused") { failure != null }

        assertTrue(failure.toString(), failure is ResultHandler.Error.UserAlreadyExists)
        // Exactly one user has that e-mail, so the refusal left the seed's users unchanged.
        assertEquals(1, backend.state.getAsJsonObject("identity").getAsJsonArray("users").count { it.asJsonObject["email"].asString == "luka@example.com" })
    }
}
