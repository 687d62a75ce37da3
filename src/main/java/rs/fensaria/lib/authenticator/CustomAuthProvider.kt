/*
 * Runs sign-up, login and user-existence checks through AuthRepository on a caller-supplied
 * coroutine scope, and reports each outcome through callback interfaces. The Context and ViewModel
 * variants only pick lifecycleScope or viewModelScope and forward to the scope variants. Those
 * build a JSON request body, launch on Dispatchers.IO and map repository results to success or
 * failure callbacks. A CoroutineExceptionHandler built per call sends any thrown exception to the
 * failure method of that call's callback. The object stores the latest callbacks in shared fields,
 * setting them at the start of a call and resetting them to null before the method returns.
 */
package rs.fensaria.lib.authenticator

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import rs.fensaria.lib.authenticator.model.AuthCallback
import rs.fensaria.lib.authenticator.model.AuthCallbackCreateUser
import rs.fensaria.lib.authenticator.model.AuthCredentialsException
import rs.fensaria.lib.authenticator.model.CheckUserCallback
import rs.fensaria.lib.authenticator.model.LibAuthException
import rs.fensaria.lib.authenticator.model.ResultHandler
import rs.fensaria.lib.authenticator.repository.AuthRepository
import rs.fensaria.lib.authenticator.utils.LogUtils
import java.util.Locale

object CustomAuthProvider {

    const val LOG_TAG = "CustomAuthProvider"

    /**
     * Shared by every call on this singleton, so concurrent calls overwrite each other's values;
     * each entry point sets its field first and nulls it just before returning.
     */
    private var authCallback: AuthCallback? = null
    private var callbackCreateUser: AuthCallbackCreateUser? = null
    private var checkCallback: CheckUserCallback? = null

    /**
     * Wraps any uncaught coroutine exception in ResultHandler.Error.Generic and sends it to every
     * non-null callback passed in; callers pass exactly one non-null, so a failure is reported
     * once.
     */
    private fun exceptionHandler(
        authCallback: AuthCallback?,
        callbackCreateUser: AuthCallbackCreateUser?,
        checkCallback: CheckUserCallback?
    ) = CoroutineExceptionHandler { _, exception ->
        LogUtils.e("AuthCredentialsManager", exception.message, exception)
        authCallback?.onAuthFailure(ResultHandler.Error.Generic(exception))
        callbackCreateUser?.onAuthFailure(ResultHandler.Error.Generic(exception))
        checkCallback?.onFailure(ResultHandler.Error.Generic(exception))
    }

    /**
     * Binds the work to the activity's lifecycleScope, so it is cancelled when the activity is
     * destroyed; a null activity gives a null scope and nothing is launched.
     */
    fun authenticateWithContext(
        authAction: AuthAction,
        callback: AuthCallback,
        callbackCreateUser: AuthCallbackCreateUser,
        context: AppCompatActivity?,
        usrPwd: Pair<String, String>,
        fullName: String,
        userName: String,
        metadata: Map<String, Any>? = null,
        scopes: List<String>? = null
    ) {
        val coroutineScope = context?.lifecycleScope

        authenticateWithScope(
            authAction,
            callback,
            callbackCreateUser,
            coroutineScope,
            usrPwd,
            fullName,
            userName,
            metadata,
            scopes
        )
    }


    /**
     * Same as authenticateWithContext, but the work is cancelled when the ViewModel is cleared.
     */
    fun authenticateWithViewModel(
        authAction: AuthAction,
        callback: AuthCallback,
        callbackCreateUser: AuthCallbackCreateUser,
        viewModel: ViewModel?,
        usrPwd: Pair<String, String>,
        fullName: String,
        userName: String,
        metadata: Map<String, Any>? = null,
        scopes: List<String>? = null
    ) {
        val coroutineScope = viewModel?.viewModelScope

        authenticateWithScope(
            authAction,
            callback,
            callbackCreateUser,
            coroutineScope,
            usrPwd,
            fullName,
            userName,
            metadata,
            scopes
        )
    }


    fun authenticateWithScope(
        authAction: AuthAction,
        callback: AuthCallback,
        callbackCreateUser: AuthCallbackCreateUser,
        coroutineScope: CoroutineScope?,
        usrPwd: Pair<String, String>,
        fullName: String,
        userName: String,
        metadata: Map<String, Any>? = null,
        scopes: List<String>? = null
    ) {
        authCallback = callback

        // Thrown exceptions go to callbackCreateUser for SIGNUP and to callback for any other
        // action, matching the callback that receives normal results below.
        val handler = if (authAction == AuthAction.SIGNUP) exceptionHandler(null, callbackCreateUser, null)
        else exceptionHandler(callback, null, null)
        // Adding the handler to the launch context sends exceptions from the block to the callback
        // instead of the scope's parent; with a null scope the safe call skips the launch and no
        // callback ever fires.
        coroutineScope?.launch(Dispatchers.IO + handler) {

            // Any action other than SIGNUP or LOGIN is reported through callback before a request
            // body is built.
            if (authAction != AuthAction.SIGNUP && authAction != AuthAction.LOGIN) {
                 callback.onAuthFailure(ResultHandler.Error.Generic(
                    LibAuthException(message = "The provided action is null: must be SIGNUP or LOGIN")
                ))

                 return@launch
            }

            // Both actions send the same body: usrPwd.first goes under "email" and usrPwd.second
            // under "password", and Authenticator.clientId is read when the coroutine runs.
            val body = JSONObject().apply {
                put("userName", userName)
                put("email", usrPwd.first)
                put("clientid", Authenticator.clientId)
                put("password", usrPwd.second)
                put("fullName", fullName)
                put("phoneNumber", "")
                put("isAdmin", "true")
                // For example, "en" when the device locale is en-US.
                put("lang", getLanguage())
                // A null metadata map becomes an empty JSON object, so the "metadata" key is
                // always present.
                put("metadata", metadata?.let { JSONObject(metadata) } ?: JSONObject())
            }

            if (authAction == AuthAction.SIGNUP) {
                // Sign-up results go only to callbackCreateUser, never to callback.
                when (val response = AuthRepository.createUserNewIdentity(scopes, body)) {
                    is ResultHandler.Success -> {
                        val data = response.data
                        // A Success whose data is null is reported as a Credentials error rather
                        // than as a success.
                        if (data == null) {
                            callbackCreateUser.onAuthFailure(
                                ResultHandler.Error.Credentials(AuthCredentialsException("Credentials came back null"))
                            )
                        } else {
                            callbackCreateUser.onAuthSuccess(ResultHandler.Success(data))
                        }
                    }

                    else -> {
                        // A result that is neither Success nor Error makes this cast throw
                        // ClassCastException, which the handler then reports through
                        // callbackCreateUser.
                        val error = (response as ResultHandler.Error)
                        callbackCreateUser.onAuthFailure(error)
                    }
                }
            } else {
                // LOGIN
                when (val response = AuthRepository.signInUser(scopes, body)) {
                    is ResultHandler.Success -> {
                        // Login follows the sign-up branch, but its results go to callback.
                        val data = response.data
                        if (data == null) {
                            callback.onAuthFailure(
                                ResultHandler.Error.Credentials(
                                    AuthCredentialsException("Credentials came back null")
                                )
                            )
                        } else {
                            callback.onAuthSuccess(ResultHandler.Success(data))
                        }

                    }

                    else -> {
                        // A failed cast here reaches the handler, which reports it through
                        // callback.
                        val error = (response as ResultHandler.Error)
                        callback.onAuthFailure(error)
                    }
                }
            }
        }

        // Because launch returns without waiting, these resets run before the coroutine has
        // finished.
        authCallback = null
        this.callbackCreateUser = null
    }


    /**
     * Its username argument is passed to checkUserWithScope, which sends it under the "email" key.
     */
    fun checkUserWithContext(
        callback: CheckUserCallback,
        context: AppCompatActivity?,
        username: String,
    ) {
        val coroutineScope = context?.lifecycleScope

        checkUserWithScope(
            callback,
            coroutineScope,
            username,
        )
    }


    /**
     * Email check, cancelled when the ViewModel is cleared.
     */
    fun checkUserWithViewModel(
        callback: CheckUserCallback,
        viewModel: ViewModel?,
        email: String,
    ) {
        val coroutineScope = viewModel?.viewModelScope

        checkUserWithScope(
            callback,
            coroutineScope,
            email,
        )
    }


    /**
     * Username check, cancelled when the ViewModel is cleared.
     */
    fun checkUserWithViewModelUsername(
        callback: CheckUserCallback,
        viewModel: ViewModel?,
        username: String,
    ) {
        val coroutineScope = viewModel?.viewModelScope

        checkUserWithScopeUsername(
            callback,
            coroutineScope,
            username,
        )
    }

    fun checkUserWithScope(
        callback: CheckUserCallback,
        coroutineScope: CoroutineScope?,
        email: String,
    ) {
        checkCallback = callback

        // launch always returns a Job, so the elvis branch runs only for a null scope; it then
        // reports a Generic failure at once, on the caller's thread.
        coroutineScope?.launch(Dispatchers.IO + exceptionHandler(null, null, callback)) {
            val body = JSONObject().apply {
                put("email", email)
                put("clientid", Authenticator.clientId)
            }

            val response = AuthRepository.checkUserEmail(body)
            if (response is ResultHandler.Success) {
                val data = response.data

                // A Success with null data counts as a negative check and becomes
                // UserAlreadyExists; with non-null data, the whole Success is passed to onSuccess.
                if (data == null) {
                    callback.onFailure(
                        ResultHandler.Error.UserAlreadyExists(
                            LibAuthException(message = "CheckUser returned with NEGATIVE response")
                        )
                    )
                } else {
                    callback.onSuccess(response)
                }

            } else {
                // A result that is neither Success nor Error makes this cast throw, and the
                // handler reports the exception through callback.onFailure.
                callback.onFailure(response as ResultHandler.Error)
            }
        } ?: callback.onFailure(
            ResultHandler.Error.Generic(
                LibAuthException(message = "The provided scope for coroutine is null")
            )
        )

        // Runs as soon as the launch is scheduled, not when the check completes.
        checkCallback = null
    }

    /**
     * Same flow as checkUserWithScope, but it sends the value under "userName" and calls
     * checkUserName.
     */
    fun checkUserWithScopeUsername(
        callback: CheckUserCallback,
        coroutineScope: CoroutineScope?,
        username: String,
    ) {
        checkCallback = callback

        coroutineScope?.launch(Dispatchers.IO + exceptionHandler(null, null, callback)) {
            val body = JSONObject().apply {
                put("userName", username)
                put("clientid", Authenticator.clientId)
            }

            val response = AuthRepository.checkUserName(body)
            if (response is ResultHandler.Success) {
                val data = response.data

                if (data == null) {
                    callback.onFailure(
                        ResultHandler.Error.UserAlreadyExists(
                            LibAuthException(message = "CheckUser returned with NEGATIVE response")
                        )
                    )
                } else {
                    callback.onSuccess(response)
                }

            } else {
                callback.onFailure(response as ResultHandler.Error)
            }
        } ?: callback.onFailure(
            ResultHandler.Error.Generic(
                LibAuthException(message = "The provided scope for coroutine is null")
            )
        )

        checkCallback = null
    }

    /**
     * Returns the default locale's lowercase language code, for example "sr" for sr-RS; the result
     * goes into the "lang" field of auth requests.
     */
    fun getLanguage(): String {
        return Locale.getDefault().language ?: "en"
    }

}
