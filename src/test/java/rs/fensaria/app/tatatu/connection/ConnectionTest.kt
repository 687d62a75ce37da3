/*
 * Checks the app's socket requests and its comms-hub service against a local backend. A request
 * goes out through the WebSocketTracker from Koin with an Answers object as its caller, and the
 * test waits until one of that object's fields is filled. One test signs in and loads the session
 * before it starts SignalRSocketService, then pushes an auction state on the hub and waits for the
 * service's LiveData to carry it. tearDown stops Koin, clears the process-wide credentials and
 * stops the backend.
 */
package rs.fensaria.app.tatatu.connection

import android.os.Bundle
import backend.Backend
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SignalRSocketService
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.connection.webSocket.WebSocketTracker
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.signIn
import rs.fensaria.lib.authenticator.startAuthenticator

@RunWith(RobolectricTestRunner::class)
class ConnectionTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend.
     */
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        backend.stop()
    }

    /**
     * Keeps the last success or error the tracker hands it; both stay null until an answer
     * arrives.
     */
    private class Answers : OnServerMessageReceivedListener {
        var results: JSONArray? = null
        var error: Pair<Int, String?>? = null
        override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) { results = response }
        override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) { error = errorCode to description }
    }

    /**
     * blockingFirst waits only for the tracker's first status, so the result says whether the
     * request went out, not what the server answered.
     */
    private fun call(op: Int, answers: Answers): RequestStatus =
        GlobalContext.get().get<WebSocketTracker>()
            .callServer(SocketRequest(arrayOf(Bundle()), op, "test", caller = answers)).blockingFirst()

    @Test
    fun anOpCodeRequestGetsItsAnswerAndAnErrorCodeReachesTheListenerAsAnError() {
        val rates = Answers()
        assertEquals(RequestStatus.SENT, call(4001, rates))
        waitFor("the rates") { rates.results != null }
        assertEquals("0.0011", rates.results!!.getJSONObject(0).getString("EUR"))

        val unknown = Answers()
        // The backend has no handler for op 9999. The answer is expected as error code 3999, with
        // no results.
        call(9999, unknown)
        waitFor("the error") { unknown.error != null }
        assertEquals(3999, unknown.error!!.first)
        assertEquals(null, unknown.results)
    }

    @Test
    fun aRequestWhoseConnectionDropsBeforeItsAnswerGetsAnError() {
        // The handler for 9998 throws. The request is still sent, and its loss must reach the
        // listener as the same 3999 error.
        backend.socket.op(9998) { throw IllegalStateException("the server went away") }
        val dropped = Answers()
        assertEquals(RequestStatus.SENT, call(9998, dropped))
        waitFor("the error") { dropped.error != null }
        assertEquals(3999, dropped.error!!.first)
    }

    @Test
    fun anAuctionStatePushedOnTheCommsHubReachesTheService() {
        startAuthenticator()
        AuthCredentialsManager.saveCredentials(signIn("mila@example.com", "mila-pass-1").credentials!!)
        waitFor("the stored session") { AuthCredentialsManager.hasValidCredentials() }
        var loaded = false
        // The session is loaded into AuthManager before the service starts; the callback sets
        // loaded only for a non-null session.
        GlobalContext.get().get<AuthManager>().loadCredentials { loaded = it != null }
        waitFor("the session") { loaded }
        // Robolectric creates the service and calls onStartCommand directly; no real service start
        // takes place.
        Robolectric.buildService(SignalRSocketService::class.java).create().startCommand(0, 0)
        waitFor("the hub connection") { SignalRSocketService.onConnected.value == true }

        backend.commsHub.push("AUCTION_STATE_UPDATE", """{"currentAuctions":[{"auctionId":7,"active":true}]}""")
        // the hub also sends its own state when a client joins (and other tests leave one behind)
        waitFor("the auction state") { SignalRSocketService.onAuctionStateUpdate.value?.currentAuctions?.firstOrNull()?.auctionId == 7 }
        // The waitFor above already skips any state the hub sent on joining, so this assertion
        // reads the pushed state.
        assertEquals(7, SignalRSocketService.onAuctionStateUpdate.value!!.currentAuctions[0].auctionId)
    }
}
