package rs.fensaria.app.tatatu.feature.authentication.view.viewModels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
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
    private val context: Context by inject()

    val interestListLiveData = MutableLiveData<InterestItem>()

    /** The answer to the picks sent. */
    val postInterestListLiveData = MutableLiveData<PostInterestResponse>()

    /** Why the interests could not be read or sent, for the screen to tell the user. */
    val errorMsg = MutableLiveData<String>()

    fun getInterestList() {
        viewModelScope.launch {
            try {
                interestListLiveData.value = repository.getInterestList()
            } catch (e: Exception) {
                LogUtils.e(LOG_TAG, "the interests could not be read", e)
                errorMsg.value = context.getString(R.string.error_generic)
            }
        }
    }

    fun postInterestList(request: PostInterestRequest) {
        viewModelScope.launch {
            try {
                postInterestListLiveData.value = repository.postInterestList(request)
            } catch (e: Exception) {
                LogUtils.e(LOG_TAG, "the interests could not be sent", e)
                errorMsg.value = context.getString(R.string.error_generic)
            }
        }
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(interestListLiveData, postInterestListLiveData, errorMsg)

    companion object {
        private const val LOG_TAG = "AuthViewModel"
    }
}
