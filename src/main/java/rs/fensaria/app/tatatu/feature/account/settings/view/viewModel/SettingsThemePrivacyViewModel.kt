/*
 * Loads the user's visibility from the server and changes it on request. Both calls answer through
 * handleSuccessResponse, which reads the user's isPublic field and publishes its opposite. Only a
 * confirmed change is posted on the EventBus. isPrivateLiveData is never set from the switch
 * itself, so it always holds the server's last answer.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view.viewModel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_USER
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_ST_CHANGE_ACCOUNT_VISIBILITY
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.account.settings.repository.SettingsRepository
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.event.PrivateProfileChanged

/**
 * Whether the signed-in user's profile is private: then new followers send a request first. A
 * change is told to the app as [PrivateProfileChanged] once the server made it.
 */
class SettingsThemePrivacyViewModel : BaseViewModel(), KoinComponent {

    private val repository: SettingsRepository by inject()
    private val usersRepository: UsersRepository by inject()

    /** Whether the profile is private, as the server holds it. */
    val isPrivateLiveData = MutableLiveData<Boolean>()

    fun load() {
        send(usersRepository.fetchUser(this, usersRepository.fetchCachedMyUserId()))
    }

    fun setPrivate(private: Boolean) {
        // Asking for the value already held sends nothing. Before the first load answers, the held
        // value is null, so any choice is sent.
        if (isPrivateLiveData.value == private) return
        // The server takes a public flag, so the choice is inverted: private true sends false.
        send(repository.changeAccountVisibility(this, !private))
    }

    private fun send(request: Observable<RequestStatus>) {
        addDisposable(request.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(isPrivateLiveData)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        // Private is the inverse of isPublic: isPublic true gives false. A reply with no first
        // object, or without that field, is ignored for both calls.
        val private = response?.optJSONObject(0)?.takeIf { it.has("isPublic") }?.let { !it.optBoolean("isPublic") } ?: return
        when (callCode) {
            SERVER_OP_GET_USER -> isPrivateLiveData.value = private
            SERVER_OP_ST_CHANGE_ACCOUNT_VISIBILITY -> {
                isPrivateLiveData.value = private
                EventBus.getDefault().post(PrivateProfileChanged(private))
            }
        }
    }

    /**
     * Setting LiveData to the value it already holds still notifies observers, and that
     * notification is how the fragment's switch is redrawn. Load errors take the same path as
     * change errors.
     */
    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // the switch goes back to what the server holds
        isPrivateLiveData.value = isPrivateLiveData.value
    }
}
