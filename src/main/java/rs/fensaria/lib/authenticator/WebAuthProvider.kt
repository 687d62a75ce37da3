/*
 * Starts WebAuthActivity for a chosen provider and relays that activity's outcome back to the
 * caller's AuthCallback. authenticate stores the callback in one shared field and passes the
 * provider type plus any extra params as intent extras; getForwardedResult, reachable only within
 * the module, reports through that field and then clears it.
 */
package rs.fensaria.lib.authenticator

import android.app.Activity
import android.content.Intent
import rs.fensaria.lib.authenticator.model.AuthCallback
import rs.fensaria.lib.authenticator.model.AuthCredentials
import rs.fensaria.lib.authenticator.model.AuthCredentialsException
import rs.fensaria.lib.authenticator.model.LibAuthException
import rs.fensaria.lib.authenticator.model.ResultHandler
import rs.fensaria.lib.authenticator.utils.isValid
import rs.fensaria.lib.authenticator.view.WebAuthActivity

/**
 * Allows the authentication via known social providers.
 */
object WebAuthProvider {

    const val LOG_TAG = "WebAuthProvider"

    // Extra Auth Business
    const val EXTRA_KEY_AUTH_TYPE = "auth_type"
    const val EXTRA_KEY_AUTH_CREDENTIALS = "auth_credentials"
    const val EXTRA_KEY_AUTH_RESULT = "auth_result"
    const val EXTRA_KEY_AUTH_CAUSE = "auth_cause"
    const val EXTRA_KEY_DARK_THEME = "dark_theme"

    /**
     * Holds only one pending callback, so a second authenticate call before a result arrives
     * replaces the first.
     */
    private var callback: AuthCallback? = null

    fun authenticate(callback: AuthCallback,
                     type: AuthType,
                     startingActivity: Activity?,
                     params: Map<String, String>? = null) {
        this.callback = callback

        // If the starting activity is missing or not valid fail
        if (startingActivity == null || !startingActivity.isValid()) {
            callback.onAuthFailure(ResultHandler.Error.Generic(LibAuthException(100, "To authenticate SOCIAL the startingActivity must be not-null and valid")))
            return
        }

        // Start the Auth Activity
        val intent = Intent(startingActivity, WebAuthActivity::class.java)
        intent.putExtra(EXTRA_KEY_AUTH_TYPE, type)
        // Override params
        params?.forEach {
            // These are written after the type extra, so a param keyed "auth_type" replaces the
            // AuthType with a plain String.
            intent.putExtra(it.key, it.value)
        }

        startingActivity.startActivity(intent)
    }

    /**
     * A Success with non-null data reaches onAuthSuccess, a Success with null data becomes a
     * Credentials error, and anything else is cast to ResultHandler.Error and passed through; with
     * no stored callback the result is dropped.
     */
    internal fun getForwardedResult(resultHandler: ResultHandler<AuthCredentials>) {
        // If the callback is set
        if (callback != null) {
            // Parse the result
            if (resultHandler is ResultHandler.Success) {
                // Make sure the credentials are not null
                val data = resultHandler.data

                if (data != null)
                    callback!!.onAuthSuccess(ResultHandler.Success(data))
                else
                    callback!!.onAuthFailure(ResultHandler.Error.Credentials(AuthCredentialsException("Credentials came back null")))
            }
            else callback!!.onAuthFailure(resultHandler as ResultHandler.Error)

            // Clear the callback
            callback = null
        }
    }
}
