/*
 * Two entry points create the user. onDone uses the sign-in library with the data the earlier
 * steps left in the repository, and doSocialSignUpNewIdentity uses the repository's suspend
 * socialSignUp. Both end in signedUp or failed, always on viewModelScope, so LiveData is updated
 * from coroutines launched there. Because onDone reads signUpEmail, signUpPassword, signUpFullName
 * and signUpUserName from the repository, the earlier steps must have stored them first.
 * showProgress goes on at the start of either path and off in both outcomes.
 */
package rs.fensaria.app.tatatu.feature.authentication.view.viewModels

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthRepository
import rs.fensaria.app.tatatu.feature.authentication.repository.toCredentials
import rs.fensaria.lib.authenticator.AuthAction
import rs.fensaria.lib.authenticator.CustomAuthProvider
import rs.fensaria.lib.authenticator.model.AuthCallback
import rs.fensaria.lib.authenticator.model.AuthCallbackCreateUser
import rs.fensaria.lib.authenticator.model.AuthCredentials
import rs.fensaria.lib.authenticator.model.ResultHandler
import rs.fensaria.lib.authenticator.model.createuser.ctn.CreateUserResponse

/**
 * Sign-up, last step: creates the user, with the e-mail step's data (through the sign-in library)
 * or with a Google or Facebook account (through the identity service), and the chosen user name.
 * The new session starts at once; [socialSocialSignUp] then tells the screen to go on to the
 * interests.
 */
class SignUpWelcomeViewModel : BaseViewModel(), KoinComponent {

    private val repository: AuthRepository by inject()
    /**
     * Injected only to resolve the generic error text in failed.
     */
    private val context: Context by inject()

    val showProgress = MutableLiveData<Boolean>()
    val errorMsg = MutableLiveData<String>()
    val socialSocialSignUp = MutableLiveData<Boolean>()

    /**
     * Signs up with the e-mail, password and full name of the e-mail step and the chosen user name;
     * the consent given on the user name step goes with it.
     */
    fun onDone(activity: AppCompatActivity, privacyPolicyAccepted: Boolean, termsAccepted: Boolean) {
        showProgress.value = true
        // Both callbacks launch on viewModelScope before touching LiveData, whichever thread the
        // library answers on.
        val signedUp = object : AuthCallbackCreateUser {
            override fun onAuthSuccess(payload: ResultHandler.Success<CreateUserResponse>) {
                viewModelScope.launch { signedUp(payload.data) }
            }

            override fun onAuthFailure(error: ResultHandler.Error) {
                viewModelScope.launch { failed(error) }
            }
        }
        // The sign-in callback slot gets noSignIn. The e-mail and password go as a Pair, and both
        // consents go as metadata under the keys declared below.
        CustomAuthProvider.authenticateWithContext(
            AuthAction.SIGNUP, noSignIn, signedUp, activity,
            repository.signUpEmail to repository.signUpPassword, repository.signUpFullName, repository.signUpUserName,
            mapOf(METADATA_PRIVACY_POLICY to privacyPolicyAccepted, METADATA_TERMS to termsAccepted)
        )
    }

    /** Signs up with a Google ([isGoogle]) or Facebook account: its e-mail, names and token. */
    fun doSocialSignUpNewIdentity(email: String, firstName: String, lastName: String, isGoogle: Boolean, token: String) {
        showProgress.value = true
        // socialSignUp suspends inside viewModelScope. The when expression covers both
        // ResultHandler outcomes, and each one leads to signedUp or failed.
        viewModelScope.launch {
            when (val response = repository.socialSignUp(email, firstName, lastName, isGoogle, token)) {
                is ResultHandler.Success -> signedUp(response.data)
                is ResultHandler.Error -> failed(response)
            }
        }
    }

    private fun signedUp(response: CreateUserResponse) {
        // The session is started before the flag is set, so the screen that reacts to
        // socialSocialSignUp already finds it running.
        repository.startSession(response.toCredentials(), response.result.userInfo)
        showProgress.value = false
        socialSocialSignUp.value = true
    }

    private fun failed(error: ResultHandler.Error) {
        showProgress.value = false
        // Uses the server's description when there is one, and otherwise the generic error text.
        errorMsg.value = error.error?.description ?: context.getString(R.string.error_generic)
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(showProgress, errorMsg, socialSocialSignUp)

    companion object {
        // The metadata keys under which onDone sends the two consents.
        const val METADATA_PRIVACY_POLICY = "privacyPolicyAccepted"
        const val METADATA_TERMS = "termsAccepted"

        /** A sign-up never answers as a sign-in. */
        private val noSignIn = object : AuthCallback {
            // Both callbacks are deliberately empty, because a sign-up answers only through
            // AuthCallbackCreateUser.
            override fun onAuthFailure(error: ResultHandler.Error) {}
            override fun onAuthSuccess(payload: ResultHandler.Success<AuthCredentials>) {}
        }
    }
}
