/*
 * Holds the sign-in library's current credentials in memory and keeps them in step with the
 * library. Loading, renewing and saving go through AuthCredentialsManager. A shared callback
 * stores what comes back before handing it to the caller on the main thread. Requests read the
 * token from [credentials]. Logging out tells the server over the socket first, and only then
 * clears the stored credentials and the signed-in user; log-outs asked for meanwhile are folded
 * into that one.
 */
package rs.fensaria.app.tatatu.feature.authentication.repository

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.feature.authentication.api.AuthApi
import rs.fensaria.app.tatatu.feature.authentication.model.Interest
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.model.AuthCallback
import rs.fensaria.lib.authenticator.model.AuthCredentials
import rs.fensaria.lib.authenticator.model.ResultHandler

/**
 * The app's side of the session: keeps the latest credentials of the sign-in library at hand for
 * the requests that send the token, and renews them when a server refuses the token.
 */
class AuthManager(private val context: Context) : KoinComponent {

    /**
     * Every result and every log-out step is posted here, so callers may touch views and LiveData
     * whatever thread the library or the socket answered on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val authApi: AuthApi by inject()
    private val usersRepository: UsersRepository by inject()

    /**
     * Written from the library's callbacks and read by requests on other threads; volatile makes
     * each new value seen by all of them.
     */
    @Volatile
    private var credentials: AuthCredentials? = null

    /** Set once the session ended (logged out, or the account was deleted). */
    var isLoggedOut = false

    /**
     * The getter is renamed for the JVM because its default name, getLatestCredentials, would
     * clash with the function of that name below; both give the same value.
     */
    @get:JvmName("latestCredentialsValue")
    val latestCredentials: AuthCredentials?
        get() = credentials

    fun getLatestCredentials(): AuthCredentials? = credentials

    /** Reads the stored credentials (renewing them when they expired); [done] gets them, or null, on the main thread. */
    fun loadCredentials(done: (AuthCredentials?) -> Unit) =
        AuthCredentialsManager.getCredentials(callback(done), true)

    /** Renews the token, then runs [onRefreshed] on the main thread; nothing runs when renewal fails. */
    fun refreshCredentials(onRefreshed: () -> Unit) =
        AuthCredentialsManager.refreshToken(callback { if (it != null) onRefreshed() })

    /** A new session (after a sign-in or sign-up): the library stores it, the requests send its token from now on. */
    fun saveCredentials(newCredentials: AuthCredentials) {
        AuthCredentialsManager.saveCredentials(newCredentials)
        credentials = newCredentials
        isLoggedOut = false
    }

    /** The interests the signed-in user picked. */
    suspend fun getInterests(): Resource<List<Interest>> =
        authApi.service.getInterests("Bearer ${credentials?.result?.token.orEmpty()}")

    /** Kept while a log-out waits for the server: requests hold their listener only weakly. */
    private var logoutListener: OnServerMessageReceivedListener? = null

    /** What runs once the log-out is over: a log-out asked for while one waits for the server joins it. */
    private val logoutDone = mutableListOf<() -> Unit>()

    /**
     * Ends the session: the server is told (op 1032), the stored credentials and the signed-in user
     * are cleared; [done] runs on the main thread once it is over, also when the server cannot be
     * reached.
     */
    fun logout(done: () -> Unit = {}) {
        // Queued before the early return, so a second call made while the first waits on the
        // server has its [done] run when the first one ends.
        logoutDone += done
        if (logoutListener != null) return
        // Read once: finish decides by this value, not by what [credentials] holds when the answer
        // arrives.
        val token = credentials?.result?.token
        val finish = {
            mainHandler.post {
                // Lets only the first finish through. Success, error and a failed send can each
                // call it, and the first to run clears [logoutListener]. So, for example, an error
                // answer arriving after a failed send does nothing. With no token there is no
                // listener, and the token test lets it through.
                if (logoutListener != null || token == null) {
                    logoutListener = null
                    AuthCredentialsManager.clearCredentials()
                    credentials = null
                    usersRepository.forgetMyUser()
                    isLoggedOut = true
                    // Copied and cleared before running, so a [done] that starts a new log-out
                    // adds to an empty list rather than to the one being walked.
                    logoutDone.toList().also { logoutDone.clear() }.forEach { it() }
                }
            }
        }
        // With no token there is nothing to tell the server: the local session is cleared at once,
        // still posted to the main thread.
        if (token == null) {
            finish()
            return
        }
        val listener = object : OnServerMessageReceivedListener {
            override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
                finish()
            }

            override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
                finish()
            }
        }
        // Set before the request goes out, so a finish posted from a quick answer finds it and
        // clears the session.
        logoutListener = listener
        // Sent on an io thread. Any status but SENT means no answer will come, and so does an
        // error in the stream, so both finish right away.
        authApi.logout(listener, token).subscribeOn(Schedulers.io())
            .subscribe({ if (it != RequestStatus.SENT) finish() }, { finish() })
    }

    /**
     * Shared by load and refresh. On success the new credentials are kept and the session is
     * marked live before [done] is posted. On failure [credentials] stays as it was and null is
     * posted.
     */
    private fun callback(done: (AuthCredentials?) -> Unit) = object : AuthCallback {
        override fun onAuthSuccess(payload: ResultHandler.Success<AuthCredentials>) {
            credentials = payload.data
            isLoggedOut = false
            mainHandler.post { done(payload.data) }
        }

        override fun onAuthFailure(error: ResultHandler.Error) {
            mainHandler.post { done(null) }
        }
    }
}
