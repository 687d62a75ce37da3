package rs.fensaria.app.tatatu.connection.webSocket

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.authentication.view.AuthenticationActivity

/**
 * Sends the Api classes' op-code requests over the one WebSocket and hands each answer to the
 * request that waits for it (matched by the operation id), on the main thread. An answer that
 * ends the session (forced log-out, session expired) also signs out and opens the sign-in screen.
 * When the connection drops, each request still waiting gets an error.
 */
class WebSocketTracker : KoinComponent {

    private val connection: WebSocketConnection by inject()
    private val context: Context by inject()
    private val authManager: AuthManager by inject()
    private val waiting = ConcurrentHashMap<String, SocketRequest>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Sends [request]; the status tells whether it went out. The answer reaches its caller. */
    fun callServer(request: SocketRequest): Observable<RequestStatus> = Observable.fromCallable {
        if (!request.isValid) return@fromCallable RequestStatus.ERROR
        connection.messageListener = ::onMessage
        connection.droppedListener = ::onDropped
        // under the connection's lock, so a drop meanwhile cannot fail a request that goes out after it
        synchronized(connection) {
            waiting[request.id] = request
            if (connection.send(request.body)) RequestStatus.SENT
            else {
                waiting.remove(request.id)
                RequestStatus.NO_CONNECTION
            }
        }
    }

    private fun onDropped() {
        for (id in waiting.keys) {
            val request = waiting.remove(id) ?: continue
            val caller = request.caller ?: continue
            mainHandler.post { caller.handleErrorResponse(id, request.callCode, SERVER_ERROR_GENERIC, null) }
        }
    }

    private fun onMessage(text: String) {
        if (text.isBlank()) return
        val response = SocketResponse(text)
        val caller = waiting.remove(response.id)?.caller ?: return
        mainHandler.post {
            if (response.isError()) {
                caller.handleErrorResponse(response.id, response.callCode ?: 0, response.error.first, response.error.second)
                if (response.error.first == SERVER_ERROR_FORCE_LOGOUT || response.error.first == SERVER_ERROR_SESSSION_EXPIRED)
                    authManager.logout {
                        AuthenticationActivity.openAfterSessionEnd(context)
                    }
            } else
                caller.handleSuccessResponse(response.id, response.callCode ?: 0, response.jsonResponse)
        }
    }
}
