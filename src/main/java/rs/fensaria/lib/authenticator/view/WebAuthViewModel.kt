package rs.fensaria.lib.authenticator.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import rs.fensaria.lib.authenticator.WebAuthProvider
import rs.fensaria.lib.authenticator.model.AuthCredentials
import rs.fensaria.lib.authenticator.model.AuthCredentialsException
import rs.fensaria.lib.authenticator.model.LibAuthException
import rs.fensaria.lib.authenticator.model.ResultHandler
import rs.fensaria.lib.authenticator.repository.AuthRepository
import rs.fensaria.lib.authenticator.utils.LogUtils
import rs.fensaria.lib.authenticator.utils.getLanguage

/**
 * This class is the [ViewModel] that holds the result of the authentication (which succeeded or
 * failed) and exposes it via LiveData.
 *
 * Once triggered, it calls the backend to retrieve the authentication token of the user; the result
 * is posted to [credentialsResultHandler] and can be handed over to the [WebAuthProvider].
 * In case of an unhandled error, the [ResultHandler] will contain a generic credentials error
 * and the exception will be logged.
 */
class WebAuthViewModel : ViewModel() {

    /**
     * @see credentialsResultHandler
     */
    private val _credentialsResult = MutableLiveData<ResultHandler<AuthCredentials>>()


    /**
     * Contains the result of the token retrieval.
     * The result is packed into an object that can be one of these:
     *  - Success containing the [AuthCredentials] as data.
     *  - Success containing null as data.
     *  - Error containing the exception describing what failed.
     */
    val credentialsResultHandler: LiveData<ResultHandler<AuthCredentials>> get() = _credentialsResult

    /**
     * This extension is applied to the coroutine in order to avoid unhandled exceptions; in case the
     * coroutine throws an exception, the exception is logged and the [LiveData] within this object
     * will receive an [AuthCredentialsException], so the user will be able to react to this scenario
     * and display an error message.
     * For instance, without this extension, a network call might throw an exception and the coroutine
     * would be halted; the listeners would still be waiting for a callback, so the UI could get frozen.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        (LogUtils.e("AuthCredentialsManager", throwable.message, throwable))
        // The handler runs on the IO thread, so postValue is used; setValue may only be called
        // from the main thread.
        _credentialsResult.postValue(ResultHandler.Error.Credentials(AuthCredentialsException(
                message = "An unhandled exception was thrown")))
    }

    /**
     * This method is invoked in order to retrieve the authentication token of a user from the backend.
     * @param c the value the backend needs to generate the token; if null or blank, an error is posted.
     */
    fun retrieveToken(c: String?) {
        // launch always returns a non-null Job, so the elvis branch runs only when c is null or
        // blank; in that case no backend call is made.
        c?.takeIf { it.isNotBlank() }?.run {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler){

                // The backend receives the language as a one-key JSON object, for example {"lang":
                // "en"}.
                val lang = JSONObject()
                lang.put("lang", getLanguage())

                // Inside launch, plain this is the CoroutineScope, so this@run is needed to pass
                // the checked, non-blank c string.
                val authCredentials = AuthRepository.getAuthTokenForSocial(this@run, lang)
                // The repository result is posted unchanged, so observers may receive an Error or
                // a Success with null data, which forwardResult then converts.
                _credentialsResult.postValue(authCredentials)
            }
        }
        ?: run {
            _credentialsResult.postValue(ResultHandler.Error.Credentials(AuthCredentialsException(
                    message = "The \"c\" value is null or empty.")))
        }
    }

    /**
     * Forwards the [ResultHandler] from this [ViewModel] to the [WebAuthProvider].
     * A successful result without data is forwarded as a generic error.
     * @param resultHandler the [ResultHandler] that contains information about the authentication.
     * @see ResultHandler.Success
     * @see ResultHandler.Error
     */
    fun forwardResult(resultHandler: ResultHandler<AuthCredentials>) {
        if (resultHandler is ResultHandler.Error)
            WebAuthProvider.getForwardedResult(resultHandler)
        else if (resultHandler is ResultHandler.Success) {
            // A Success with null data is never forwarded as a Success; the provider receives an
            // Error.Generic in its place.
            resultHandler.data?.let {
                WebAuthProvider.getForwardedResult(resultHandler)
            } ?: kotlin.run {
                WebAuthProvider.getForwardedResult(ResultHandler.Error.Generic(
                        cause = LibAuthException(
                                message = "Credentials URL returned null")))
            }
        }
    }
}
