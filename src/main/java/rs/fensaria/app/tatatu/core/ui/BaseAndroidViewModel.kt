/*
 * Base for ViewModels that hold the Application: subscriptions registered with addDisposable all
 * end when clearDisposables or onCleared runs. The server listener callbacks do nothing unless a
 * subclass overrides them.
 */
package rs.fensaria.app.tatatu.core.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.core.KoinComponent
import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener

/**
 * [BaseViewModel] for ViewModels that need the application: keeps their Rx subscriptions and ends
 * them when it is cleared, and is the listener of the op-code requests it sends. Its subclasses
 * inject what they use from Koin.
 */
abstract class BaseAndroidViewModel(application: Application) : AndroidViewModel(application),
    OnServerMessageReceivedListener, KoinComponent {

    /**
     * Cleared rather than disposed, so the same container keeps accepting subscriptions after
     * clearDisposables.
     */
    private val disposables = CompositeDisposable()

    /** The LiveData this ViewModel exposes. */
    abstract fun getAllObservedData(): Array<MutableLiveData<*>>

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun clearDisposables() {
        disposables.clear()
    }

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
    }

    override fun onCleared() {
        // Ends the subscriptions before the ViewModel is torn down, so none of them delivers into
        // a cleared ViewModel.
        disposables.clear()
        super.onCleared()
    }
}
