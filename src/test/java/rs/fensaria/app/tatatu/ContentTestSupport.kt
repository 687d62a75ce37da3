/*
 * Helpers for tests that talk to the backend as a signed-in user. signInAs builds a session the
 * way the app keeps one, and call runs a single op-code request and returns its rows. Both block
 * the test thread while pumping the main looper through waitFor.
 */
package rs.fensaria.app.tatatu

import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.signIn
import rs.fensaria.lib.authenticator.startAuthenticator

/**
 * Resolves T from the global Koin container, so Koin must already be started.
 */
inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/** Signs in through the sign-in library and keeps the session, as the sign-in screen does; the user's account id is stored. */
fun signInAs(email: String, password: String, accountId: String) {
    // The session is saved through the sign-in library first, and AuthManager loads it afterwards.
    // loaded turns true only when a non-null session comes back; userId is set last.
    startAuthenticator()
    AuthCredentialsManager.saveCredentials(signIn(email, password).credentials!!)
    waitFor("the stored session") { AuthCredentialsManager.hasValidCredentials() }
    var loaded = false
    koin<AuthManager>().loadCredentials { loaded = it != null }
    waitFor("the session") { loaded }
    koin<PreferenceHelper>().userId = accountId
}

const val MILA = "5f0c1a2e-0001-4000-8000-000000000001"
const val LUKA = "5f0c1a2e-0002-4000-8000-000000000002"

/** The answers an op-code call gets, as a screen's ViewModel would. */
class Answers : OnServerMessageReceivedListener {
    /**
     * Volatile, so waitFor's polling sees an answer written on another thread.
     */
    @Volatile var results: JSONArray? = null
    @Volatile var error: Pair<Int, String?>? = null
    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) { results = response }
    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) { error = errorCode to description }
}

/** Makes a request with an [Answers] as its caller (sending it when it comes as an Observable) and waits for its results. */
fun call(what: String, request: (Answers) -> Any?): List<JSONObject> {
    val answers = Answers()
    (request(answers) as? Observable<*>)?.let { assertEquals(RequestStatus.SENT, it.blockingFirst()) }
    waitFor(what) { answers.results != null || answers.error != null }
    // An error answer fails the test with its code and description; a present but empty array
    // gives an empty list.
    val results = answers.results ?: throw AssertionError("$what failed: ${answers.error}")
    return (0 until results.length()).map { results.getJSONObject(it) }
}
