/*
 * Base for ViewModels without Application access: subscriptions registered with addDisposable end
 * on clearDisposables or onCleared. The server listener callbacks are empty, so a subclass
 * overrides only the ones it needs.
 */
package rs.fensaria.app.tatatu.core.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener

/**
 * Base of the app's ViewModels: keeps their Rx subscriptions and ends them when it is cleared.
 * It is the listener of the op-code requests it sends; by default the answers are ignored.
 */
abstract class BaseViewModel : ViewModel(), OnServerMessageReceivedListener {

    /**
     * One container for all subscriptions; clear, not dispose, keeps it usable for later
     * additions.
     */
    private val disposables = CompositeDisposable()

    /** The LiveData this ViewModel exposes. */
    abstract fun getAllObservedData(): Array<MutableLiveData<*>>

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Ends the running subscriptions; the ViewModel can take new ones afterwards. */
    fun clearDisposables() {
        disposables.clear()
    }

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
    }

    override fun onCleared() {
        // Stops the subscriptions before the ViewModel goes away.
        disposables.clear()
        super.onCleared()
    }
}
