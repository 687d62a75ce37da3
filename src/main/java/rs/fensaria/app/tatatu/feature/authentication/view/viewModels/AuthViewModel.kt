/*
 * Loads the interests list and sends the user's picks through AuthRepository. Each call runs in a
 * coroutine of the view model, and its result is set on a LiveData the screens observe.
 */
package rs.fensaria.app.tatatu.feature.authentication.view.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.feature.authentication.model.InterestItem
import rs.fensaria.app.tatatu.feature.authentication.model.PostInterestRequest
import rs.fensaria.app.tatatu.feature.authentication.model.PostInterestResponse
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthRepository

/**
 * The interests screens' data: every interest to pick from, and the user's picks sent.
 */
class AuthViewModel : BaseViewModel(), KoinComponent {

    private val repository: AuthRepository by inject()

    val interestListLiveData = MutableLiveData<InterestItem>()

    /** The answer to the picks sent. */
    val postInterestListLiveData = MutableLiveData<PostInterestResponse>()

    fun getInterestList() {
        viewModelScope.launch {
            try {
                // The coroutine runs on the main thread, so the value is set directly. On failure
                // the error is only logged and the LiveData keeps its old value, so observers see
                // nothing.
                interestListLiveData.value = repository.getInterestList()
            } catch (e: Exception) {
                LogUtils.e(LOG_TAG, "the interests could not be read", e)
            }
        }
    }

    fun postInterestList(request: PostInterestRequest) {
        viewModelScope.launch {
            try {
                // The token is the one AuthManager holds when the request starts; a failure is
                // logged and leaves the earlier answer in place.
                postInterestListLiveData.value = repository.postInterestList(request)
            } catch (e: Exception) {
                LogUtils.e(LOG_TAG, "the interests could not be sent", e)
            }
        }
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(interestListLiveData, postInterestListLiveData)

    companion object {
        private const val LOG_TAG = "AuthViewModel"
    }
}
