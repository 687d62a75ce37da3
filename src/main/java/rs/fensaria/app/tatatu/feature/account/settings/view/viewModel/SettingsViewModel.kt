/*
 * Changes the password on a background coroutine through the injected SettingsRepository and
 * reports the outcome in two LiveData fields a view can observe: a success flag and the server's
 * refusal message. validatePswd is a separate check that the new and confirmed passwords match,
 * and changePswd does not call it.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.account.settings.ChangePasswordRequest
import rs.fensaria.app.tatatu.feature.account.settings.ChangePasswordResponse
import rs.fensaria.app.tatatu.feature.account.settings.repository.SettingsRepository
import rs.fensaria.app.tatatu.feature.commonRepository.mutableLiveData

class SettingsViewModel : BaseViewModel(), KoinComponent {

    //region Properties
    var isPswdChange: MutableLiveData<Boolean> = mutableLiveData(false)

    /**
     * Starts empty and is written only when a change is refused. If the error body is missing or
     * does not parse, null is posted here, so observers must allow for a null message.
     */
    var changePswdError: MutableLiveData<String> = mutableLiveData("")

    private val repo: SettingsRepository by inject()
    //endregion

    //region Configuration
    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf()
    //endregion

    //region Usecases
    fun changePswd(oldPswd: String, newPswd: String) {
        // Runs off the main thread, which is why results use postValue; setValue from here would
        // throw.
        viewModelScope.launch(Dispatchers.Default) {
            val request = ChangePasswordRequest(oldPassword = oldPswd,
                newPassword = newPswd)
            val response = repo.changePassword(request)
            if (response.isSuccessful) {
                isPswdChange.postValue(true)
            } else {
                isPswdChange.postValue(false)
                // a refused change comes as an error status: its answer is in the error body
                val refusal = response.errorBody()?.string()?.let { runCatching { com.google.gson.Gson().fromJson(it, ChangePasswordResponse::class.java) }.getOrNull() }
                changePswdError.postValue(refusal?.responseException?.exceptionMessage)
            }
        }
    }

    /**
     * Exact, case-sensitive comparison, so two empty strings count as matching.
     */
    fun validatePswd(newPswd: String, confirmNewPswd: String) : Boolean = (newPswd == confirmNewPswd)
    //endregion
}
