/*
 * Loads the store version record on each call and publishes it through appVersionResponseBody, the
 * only LiveData returned by getAllObservedData.
 */
package rs.fensaria.app.tatatu.feature.commonApi.appversion

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.core.ui.BaseViewModel

class AppVersionViewModel(application: Application) : BaseViewModel(), KoinComponent {

    private val appVersionRepository by inject<AppVersionRepository>()

    val appVersionResponseBody = MutableLiveData<AppVersionSuccessfullyResponse>()

    companion object {
        val logTag: String = AppVersionViewModel::class.java.simpleName
    }

    fun getCurrentAppVersionOnPlayStore() {
        // addDisposable hands the subscription to the base view model; both scheduler steps stay
        // on io, so the result must go through postValue.
        addDisposable(
            appVersionRepository.getCurrentAppVersionOnPlayStore()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        appVersionResponseBody.postValue(it)
                    }, {
                        // Errors are only printed; observers get nothing and keep any earlier
                        // value.
                        it.printStackTrace()
                    })
        )
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> {
        return arrayOf(
            appVersionResponseBody
        )
    }
}
