package rs.fensaria.lib.authenticator

import android.util.Base64
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rs.fensaria.lib.authenticator.model.AuthCallback
import rs.fensaria.lib.authenticator.model.AuthCredentials
import rs.fensaria.lib.authenticator.model.AuthCredentialsException
import rs.fensaria.lib.authenticator.model.CryptoException
import rs.fensaria.lib.authenticator.model.IncompatibleDeviceException
import rs.fensaria.lib.authenticator.model.Result
import rs.fensaria.lib.authenticator.model.ResultHandler
import rs.fensaria.lib.authenticator.repository.AuthRepository
import rs.fensaria.lib.authenticator.utils.LogUtils

/**
 * Credentials Manager class, used to store, retrieve and update authentication (Authenticator)
 * credentials.
 */
object AuthCredentialsManager {
    const val LOG_TAG = "AuthCredentialsManager"

    internal var currentCredentials: AuthCredentials? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogUtils.e(LOG_TAG, throwable.message, throwable)
    }

    private val supervisorJob: CompletableJob by lazy { SupervisorJob() }
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later save, get and
     * refresh calls still launch after an earlier one threw.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Default + supervisorJob) }

    @Throws(AuthCredentialsException::class)
    fun saveCredentials(credentials: AuthCredentials) {
        // The launch returns at once, so the caller never sees the exception thrown below. It is
        // raised inside the coroutine, goes to exceptionHandler and is only logged, despite the
        // @Throws declaration.
        scope.launch(exceptionHandler) {
            if (credentials.result.isValid()) {
                // The in-memory copy is replaced before storage is attempted, so it holds the new
                // credentials even when nothing below gets written.
                currentCredentials = credentials

                val dataToBeStored = credentials.toString()
                val validUntil = credentials.result.validUntil.toLong()
                val isRefreshTokenValid = credentials.result.isRefreshTokenValid()
                // Always try and use the private key first
                LogUtils.d(LOG_TAG, "Trying to encrypt the given data using the private key.")
                try {
                    // When encrypt returns null, nothing is written to the preferences.
                    val encryptedData = Authenticator.cryptoUtils.encrypt(dataToBeStored)
                    // Save the credentials
                    encryptedData?.let {
                        Authenticator.authenticatorPrefs.storeAuthData(
                            Base64.encodeToString(it, Base64.DEFAULT),
                            validUntil,
                            isRefreshTokenValid
                        )
                    }
                    LogUtils.d(LOG_TAG, "New credentials stored SECURE.")
                } catch (e: Exception) {
                    // Only these two failures fall back to storing the plain Base64 text, flagged
                    // as unencrypted. Any other exception leaves storage as it was.
                    if (e is CryptoException || e is IncompatibleDeviceException) {
                        LogUtils.e(
                            LOG_TAG,
                            "Exception raised during encryption attempt",
                            e
                        )
                        // No encryption was used to store the credentials
                        Authenticator.authenticatorPrefs.storeAuthData(
                            Base64.encodeToString(
                                dataToBeStored.toByteArray(),
                                Base64.DEFAULT
                            ),
                            validUntil,
                            isRefreshTokenValid,
                            false
                        )
                        LogUtils.d(LOG_TAG, "New credentials stored NON-SECURE.")
                    } else {
                        LogUtils.e(
                            LOG_TAG,
                            "No credentials stored because of ${e.message}",
                            e
                        )
                    }
                }
            } else {
                val exception = AuthCredentialsException(
                    "Credentials must have a valid date of expiration and a valid token."
                )
                LogUtils.e(
                    LOG_TAG,
                    "Invalid credentials",
                    exception
                )
                throw exception
            }
        }
    }

    fun getCredentials(callback: AuthCallback, refresh: Boolean) {
        // On this path the callback runs at once on the caller's thread. Every other path calls it
        // from a coroutine thread, or not at all.
        if (currentCredentials?.result?.isValid() == true) {
            callback.onAuthSuccess(ResultHandler.Success(currentCredentials!!))
        } else {
            continueGetCredentials(callback, refresh)
        }
    }

    /**
     * Retrieves the current credentials, if they exist. If the current credentials have not
     * already been set in the CredentialsManager, we will try to retrieve them from
     * the SharedPreferences in the App.
     *
     * @param callback a callback that contains the credentials on success.
     * @param refresh the flag signalling whether credentials shall be refreshed upon
     * their expiration
     */
    private fun continueGetCredentials(callback: AuthCallback, refresh: Boolean) {
        scope.launch(exceptionHandler) {
            // A cached value is reused even when expired, so storage is read only while nothing is
            // cached.
            val authCredentials = if (currentCredentials != null) {
                currentCredentials!!
            } else {
                // Retrieve the credentials from the SharedPreferences
                val authResult = Authenticator.authenticatorPrefs.getAuthCredentials()

                // Check whether there actually were some results
                if (authResult.isNullOrBlank()) {
                    callback.onAuthFailure(
                        ResultHandler.Error.Credentials(
                            AuthCredentialsException(
                                "No Credentials were previously stored in SharedPreferences."
                            )
                        )
                    )
                    return@launch
                }

                val decodedString = Base64.decode(authResult, Base64.DEFAULT)

                // Decrypt the authCredentials:
                var decryptedData: String? = null
                // This flag was written at save time and is false after the plaintext fallback. It
                // decides whether the bytes go through decrypt or are read as text directly.
                if (Authenticator.authenticatorPrefs.isAuthEncrypted()) {
                    try {
                        // Any decryption failure wipes the stored data as well. The next call then
                        // reports that no credentials were stored.
                        decryptedData = Authenticator.cryptoUtils.decrypt(decodedString)
                    } catch (e: Exception) {
                        // Clear absolutely any data related to the auth credentials stored.
                        clearCredentials()
                        callback.onAuthFailure(
                            ResultHandler.Error.Credentials(
                                AuthCredentialsException(
                                    "Exception raised during decryption attempt", e
                                )
                            )
                        )
                        return@launch
                    }
                } else {
                    // No encryption was used to store the credentials: just get them
                    decryptedData = String(decodedString)
                }

                // Extract the content between the first "{" and the first "}"
                val jsonContent = decryptedData!!.substring(
                    decryptedData.indexOf("{") + 1,
                    decryptedData.indexOf("}")
                )

                // Create credentials instances
                val result = Result.CREATOR.get("{$jsonContent}")
                // Storage keeps only the result, so the sentDate and statusCode are fixed here.
                // Only the text up to the first "}" was kept above, so the JSON rebuilt here holds
                // no nested object. If parsing yields null, the !! throws into exceptionHandler
                // and the callback is never called.
                AuthCredentials(result!!, "", 200)
            }
            // authCredentials is never null here, so this block always runs.
            authCredentials?.let {
                // Check whether some of the credentials elements are missing
                if (!authCredentials.result.isRefreshTokenValid() ||
                    authCredentials.result.token.isNullOrBlank() ||
                    authCredentials.result.provider.isNullOrBlank()
                ) {
                    val exception = AuthCredentialsException("No Credentials were previously set.")
                    LogUtils.e(
                        LOG_TAG,
                        "Invalid credentials - Elements null or missing",
                        exception
                    )
                    callback.onAuthFailure(ResultHandler.Error.Credentials(exception))
                    return@launch
                }

                // Expired credentials are cached as well, because refreshToken reads the refresh
                // body from currentCredentials.
                currentCredentials = authCredentials
                // Check whether the credentials have expired, and what shall be done about it
                if (authCredentials.result.isValid()) {
                    LogUtils.d(LOG_TAG, "Valid credentials retrieved")
                    callback.onAuthSuccess(ResultHandler.Success(authCredentials))
                } else if (refresh) {
                    LogUtils.d(LOG_TAG, "Credentials have expired. Renewing them now...")
                    refreshToken(callback)
                } else {
                    callback.onAuthFailure(
                        ResultHandler.Error.Credentials(
                            AuthCredentialsException("Credentials have expired.")
                        )
                    )
                }
            }
        }
    }

    /**
     * Refreshes the Token, and updates the Credentials with the ones returned by the server.
     *
     * @param callback an [AuthCallback], that will contain the renewed [AuthCredentials] upon
     * success, and a message regarding the failure reason on failure.
     */
    fun refreshToken(callback: AuthCallback) {
        LogUtils.d(LOG_TAG, "Refreshing token...")
        // Retrieve the refresh token data to be used to obtain the regular token from the API server
        val refreshTokenJsonBody = currentCredentials?.result?.getRefreshTokenJsonBody()
        // Without a refresh body nothing is launched and the callback is never called.
        refreshTokenJsonBody?.let {
            scope.launch(exceptionHandler) {
                // The request runs on Dispatchers.IO, so every callback below is invoked on an IO
                // thread.
                withContext(Dispatchers.IO) {
                    val authResponse = AuthRepository.refreshToken(refreshTokenJsonBody)
                    if (authResponse is ResultHandler.Success) {
                        try {
                            // The renewed credentials are also passed to saveCredentials, so
                            // storage is updated. If data is null, the callback is not called.
                            authResponse.data?.let {
                                // Wrap the auth token response into an AuthCredentials
                                currentCredentials = AuthCredentials(
                                    authResponse.data.result, authResponse.data.sentDate,
                                    authResponse.data.statusCode
                                )
                                saveCredentials(currentCredentials!!)
                                callback.onAuthSuccess(ResultHandler.Success(currentCredentials!!))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.onAuthFailure(
                                ResultHandler.Error.Credentials(
                                    AuthCredentialsException(
                                        "An error occurred while trying to use the Refresh " +
                                                "Token to renew the Credentials.", e
                                    )
                                )
                            )
                        }
                    } else if (authResponse is ResultHandler.Error) {
                        // If email is not verified, let's provide this feedback
                        if (authResponse is ResultHandler.Error.EmailNotVerified) {
                            // EmailNotVerified is passed on unchanged so the caller can tell it
                            // apart from other failures. All other errors are wrapped as
                            // Credentials errors.
                            callback.onAuthFailure(authResponse)
                        } else {
                            callback.onAuthFailure(
                                ResultHandler.Error.Credentials(
                                    AuthCredentialsException(
                                        "An error occurred while trying to use the Refresh " +
                                                "Token to renew the Credentials.",
                                        authResponse.cause
                                    )
                                )
                            )
                        }
                    } else {
                        // We don't know exactly what the failure reason is
                        callback.onAuthFailure(
                            ResultHandler.Error.Credentials(
                                AuthCredentialsException(
                                    "An error occurred while trying to use the Refresh " +
                                            "Token to renew the Credentials."
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Simple method to clear the current credentials from the App Storage (SharedPreferences).
     */
    fun clearCredentials() {
        // Clearing the in-memory copy makes getCredentials read storage again, which is then
        // empty.
        currentCredentials = null
        Authenticator.authenticatorPrefs.clearAuthData()
        LogUtils.d(LOG_TAG, "Credentials were just removed from the storage")
    }

    /**
     * Check whether there are some valid credentials set.
     *
     * @return a flag, true if credentials are set and valid, false otherwise
     */
    fun hasValidCredentials(): Boolean {
        // Only the in-memory copy is checked. Stored credentials count only after getCredentials
        // or saveCredentials has set it.
        return currentCredentials?.result?.isValid() ?: false
    }

}
