/*
 * Holds the chosen account type and sends it on request. onClick turns a row's view id into the
 * type string, and requestUpgrade sends that string. The server's reply, or its error code, comes
 * back as LiveData for SettingsUpgradeAccountFragment.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_ST_CHANGE_ACCOUNT_TYPE
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.account.settings.repository.SettingsRepository
import rs.fensaria.app.tatatu.model.AccountType

/**
 * Choosing the account type to upgrade to (public figure, celebrity, charity) and asking for it;
 * the account becomes it once verified.
 */
class SettingsUpgradeAccountViewModel : BaseViewModel(), KoinComponent {

    private val repository: SettingsRepository by inject()

    /** The type chosen, none at first. */
    val selectedTypeLiveData = MutableLiveData<String>()

    /** The type the server took as asked for. */
    val requestedLiveData = MutableLiveData<String>()

    val errorLiveData = MutableLiveData<Int>()

    fun onClick(view: View) {
        // Ids other than the three rows return before the assignment, so the selection stays as it
        // was. Tapping the chosen row again publishes the same value again.
        selectedTypeLiveData.value = when (view.id) {
            R.id.txt_public_figure -> AccountType.PUBLIC_FIGURE.value
            R.id.txt_celebrity -> AccountType.CELEBRITY.value
            R.id.txt_charity -> TYPE_CHARITY
            else -> return
        }
    }

    /** Asks for the chosen type; nothing is sent before one is chosen. */
    fun requestUpgrade() {
        val type = selectedTypeLiveData.value ?: return
        // Stream failures are only printed; a refusal from the server comes through
        // handleErrorResponse.
        addDisposable(repository.changeAccountType(this, type).subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(selectedTypeLiveData, requestedLiveData, errorLiveData)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        if (callCode == SERVER_OP_ST_CHANGE_ACCOUNT_TYPE) {
            // This is the type as the server echoes it, not the local selection. A reply without a
            // first object posts null, which the fragment ignores.
            requestedLiveData.value = response?.optJSONObject(0)?.optString("requestedAccountType")
        }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // The code is kept, but the fragment shows a generic message whatever its value.
        errorLiveData.value = errorCode
    }

    companion object {
        /** Charities have no account type of their own in the app's users: only the request names it. */
        const val TYPE_CHARITY = "charity"
    }
}
