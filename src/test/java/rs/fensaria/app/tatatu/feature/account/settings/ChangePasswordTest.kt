/*
 * Signs the MILA account in through the authenticator, hands the stored session to AuthManager,
 * then calls SettingsRepository.changePassword directly against the backend replacement. The order
 * matters: the credentials must be saved and then loaded before the repository is used, so that
 * its requests carry a session. Each refusal is told apart by the statusCode in the JSON error
 * body. Afterwards the test reads the stored password straight from the backend's state to show
 * that nothing changed.
 */
package rs.fensaria.app.tatatu.feature.account.settings

import backend.Backend
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.settings.repository.SettingsRepository
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.signIn
import rs.fensaria.lib.authenticator.startAuthenticator

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        backend.stop()
    }

    /**
     * Reads the password from the backend's identity users; first throws when no user has that
     * email.
     */
    private fun password() = backend.state.getAsJsonObject("identity").getAsJsonArray("users")
        .map { it.asJsonObject }.first { it["email"].asString == "mila@example.com" }["password"].asString

    /**
     * errorBody is only filled for unsuccessful responses, so calling this on a 2xx response
     * throws. The body is read once as a string and parsed, so each response can be passed here
     * only once.
     */
    private fun code(response: Response<ChangePasswordResponse>) =
        JsonParser.parseString(response.errorBody()!!.string()).asJsonObject["statusCode"].asInt

    @Test
    fun aWrongOldPasswordOrAnUnchangedOneIsRefused() {
        startAuthenticator()
        AuthCredentialsManager.saveCredentials(signIn("mila@example.com", "mila-pass-1").credentials!!)
        // The test waits until the credentials manager reports a valid session before AuthManager
        // is asked to load it.
        waitFor("the stored session") { AuthCredentialsManager.hasValidCredentials() }
        var loaded = false
        // loadCredentials answers through a callback. The flag turns true only for non-null
        // credentials, so a missing session makes the next waitFor time out.
        GlobalContext.get().get<AuthManager>().loadCredentials { loaded = it != null }
        waitFor("the session") { loaded }
        val repository = GlobalContext.get().get<SettingsRepository>()

        val wrongOld = runBlocking { repository.changePassword(ChangePasswordRequest("mila-pass-x", "fresh-pass-7")) }
        assertEquals(400, wrongOld.code())
        // Both refusals share HTTP 400. Only the body's statusCode separates a wrong old password
        // from an unchanged one.
        assertEquals(3007, code(wrongOld))
        val unchanged = runBlocking { repository.changePassword(ChangePasswordRequest("mila-pass-1", "mila-pass-1")) }
        assertEquals(3006, code(unchanged))
        // After both refused calls, the backend still holds the original password.
        assertEquals("mila-pass-1", password())
    }
}
