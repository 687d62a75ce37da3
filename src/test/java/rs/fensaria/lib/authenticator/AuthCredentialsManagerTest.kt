/*
 * Checks how AuthCredentialsManager renews stored credentials whose token has expired, against the
 * backend that startBackend runs. A renewal through the refresh token gives a new token that the
 * server holds as a session, and a refresh the server refuses reaches the callback as a
 * credentials error. Each test first leaves expired credentials in storage through
 * storedExpiredCredentials; tearDown stops Koin, clears the manager's session and stops the
 * backend.
 */
package rs.fensaria.lib.authenticator

import backend.Backend
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.model.AuthCredentialsException
import rs.fensaria.lib.authenticator.model.LibAuthException
import rs.fensaria.lib.authenticator.model.ResultHandler

@RunWith(RobolectricTestRunner::class)
class AuthCredentialsManagerTest {
    /**
     * A field initializer: JUnit builds a new test instance for every test, so each test gets a
     * fresh backend.
     */
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        backend.stop()
    }

    @Test
    fun expiredStoredCredentialsAreRenewedWithTheRefreshToken() {
        val expired = storedExpiredCredentials(backend)

        val renewed = Outcome()
        AuthCredentialsManager.getCredentials(renewed, true)
        waitFor("the renewal") { renewed.credentials != null || renewed.error != null }

        assertNull(renewed.error)
        assertNotEquals(expired.result.token, renewed.credentials!!.result.token)
        // The new token counts only if the server lists it among its identity sessions.
        assertTrue(backend.state.getAsJsonObject("identity").getAsJsonArray("sessions")
            .any { it.asJsonObject["token"].asString == renewed.credentials!!.result.token })
    }

    @Test
    fun aRefusedRefreshEndsAsACredentialsError() {
        storedExpiredCredentials(backend)
        // The server ends every session (a sign-out everywhere)
        backend.state.getAsJsonObject("identity").add("sessions", JsonArray())

        val renewed = Outcome()
        AuthCredentialsManager.getCredentials(renewed, true)
        waitFor("the renewal") { renewed.credentials != null || renewed.error != null }

        assertTrue(renewed.error.toString(), renewed.error is ResultHandler.Error.Credentials)
        val cause = renewed.error!!.cause as AuthCredentialsException
        // The refusal sits two causes deep: Error.Credentials wraps an AuthCredentialsException,
        // which wraps a LibAuthException with the HTTP code 401.
        assertEquals(401, (cause.cause as LibAuthException).errorCode)
    }
}
