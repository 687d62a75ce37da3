/*
 * Sends the verification request and turns the server's answer into either the address the e-mail
 * went to or an error code for the fragment.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view.viewModel

import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_ST_VERIFY_ACCOUNT
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.account.settings.repository.SettingsRepository

/** Sending the e-mail that verifies the account type asked for. */
class SettingsUpgradeAccountVerifyNowViewModel : BaseViewModel(), KoinComponent {

    private val repository: SettingsRepository by inject()

    /** The address the e-mail went to. */
    val emailSentLiveData = MutableLiveData<String>()

    val errorLiveData = MutableLiveData<Int>()

    fun verifyNow() {
        // Failures of the stream itself are only printed; server errors arrive through
        // handleErrorResponse.
        addDisposable(repository.verifyAccount(this).subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(emailSentLiveData, errorLiveData)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        // Other call codes are ignored. A reply without a first object publishes null, which the
        // fragment skips.
        if (callCode == SERVER_OP_ST_VERIFY_ACCOUNT) emailSentLiveData.value = response?.optJSONObject(0)?.optString("email")
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // Every error is published, whatever the call.
        errorLiveData.value = errorCode
    }
}
