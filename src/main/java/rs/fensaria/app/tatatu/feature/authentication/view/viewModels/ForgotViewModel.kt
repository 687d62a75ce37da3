/*
 * Checks the typed e-mail, sends the reset request over the socket, and turns the outcome into
 * [showProgress], [errorEmail] and [resetMailSent]. The view model is itself the request's
 * listener. Sending only turns the progress on; the server's later answer, filtered by its
 * operation code, ends it with success or with an error text. A failed send ends it at once with
 * the no-connection text.
 */
package rs.fensaria.app.tatatu.feature.authentication.view.viewModels

import android.app.Application
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_ERROR_RECOVERY_NO_EMAIL
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_FORGOT_PASSWORD
import rs.fensaria.app.tatatu.core.ui.BaseAndroidViewModel
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthRepository

/**
 * Forgot password: asks the server (op 1028) to send the password-reset mail to the typed e-mail.
 * An empty or malformed e-mail, or one no account has, is reported in [errorEmail].
 */
class ForgotViewModel(application: Application) : BaseAndroidViewModel(application), KoinComponent {

    private val repository: AuthRepository by inject()
    private var email = ""

    val errorEmail = MutableLiveData<String>()
    val showProgress = MutableLiveData<Boolean>()

    /** The reset mail went out. */
    val resetMailSent = MutableLiveData<Boolean>()

    /**
     * Bound to the field's text change: keeps the trimmed text and clears the shown error on every
     * keystroke.
     */
    fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        email = text?.toString()?.trim().orEmpty()
        errorEmail.value = ""
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_send -> send()
            R.id.txt_back_to_sign_in -> (view.context as? AppCompatActivity)?.supportFragmentManager?.popBackStack()
        }
    }

    private fun send() {
        val app = getApplication<Application>()
        if (email.isEmpty()) {
            errorEmail.value = app.getString(R.string.error_email_empty)
            return
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errorEmail.value = app.getString(R.string.error_email_invalid)
            return
        }
        showProgress.value = true
        // The status arrives on an io thread, hence postValue. SENT keeps the progress on until
        // the server answers.
        addDisposable(repository.forgotPassword(this, email).subscribeOn(Schedulers.io()).subscribe({ status ->
            if (status != RequestStatus.SENT) {
                showProgress.postValue(false)
                errorEmail.postValue(app.getString(R.string.error_no_connection))
            }
        }, {
            showProgress.postValue(false)
            errorEmail.postValue(app.getString(R.string.error_no_connection))
        }))
    }

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        // Answers to other operations are ignored.
        if (callCode != SERVER_OP_FORGOT_PASSWORD) return
        showProgress.value = false
        resetMailSent.value = true
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        if (callCode != SERVER_OP_FORGOT_PASSWORD) return
        showProgress.value = false
        // Only the no-account code gets its own text; any other code shows the generic error.
        errorEmail.value = getApplication<Application>().getString(
            if (errorCode == SERVER_ERROR_RECOVERY_NO_EMAIL) R.string.error_forgot_no_account else R.string.error_generic
        )
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(errorEmail, showProgress, resetMailSent)
}
