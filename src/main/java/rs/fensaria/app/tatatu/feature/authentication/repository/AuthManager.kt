package rs.fensaria.app.tatatu.feature.authentication.repository

import android.content.Context
import android.os.Handler
import android.os.Looper
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.model.AuthCallback
import rs.fensaria.lib.authenticator.model.AuthCredentials
import rs.fensaria.lib.authenticator.model.ResultHandler

/**
 * The app's side of the session: keeps the latest credentials of the sign-in library at hand for
 * the requests that send the token, and renews them when a server refuses the token.
 */
class AuthManager(private val context: Context) {

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var credentials: AuthCredentials? = null

    /** Set once the session ended (logged out, or the account was deleted). */
    var isLoggedOut = false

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

    /** Ends the session: the credentials are dropped here and from the sign-in library's storage. */
    fun logout() {
        credentials = null
        isLoggedOut = true
        AuthCredentialsManager.clearCredentials()
    }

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
