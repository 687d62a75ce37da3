/*
 * Text typed into the watched field passes through an Rx chain that trims it, waits for typing to
 * pause and drops repeats, then reaches check. check resets the screen state and asks
 * CustomAuthProvider whether the name is free. The answer arrives through a callback and is moved
 * onto viewModelScope before it touches any LiveData. An answer is applied only if userName still
 * equals the name it was asked about. onNext depends on userName and freeUserName, which only
 * check and its callback set, so createTextChangeObservable has to be called first.
 */
package rs.fensaria.app.tatatu.feature.authentication.view.viewModels

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseAndroidViewModel
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthRepository
import rs.fensaria.lib.authenticator.CustomAuthProvider
import rs.fensaria.lib.authenticator.model.CheckUserCallback
import rs.fensaria.lib.authenticator.model.ResultHandler

/**
 * Sign-up, user name step: the typed name is checked with the identity service once the typing
 * rests; a free one shows the check mark and enables "next", a taken one is reported in
 * [errorUserName]. "Next" keeps the free name for the sign-up and reports [userNameValidLiveData].
 */
class SignUpAddUserViewModel(application: Application) : BaseAndroidViewModel(application), KoinComponent {

    /**
     * Lazily injected through Koin. onNext writes the accepted name into it as signUpUserName, and
     * SignUpWelcomeViewModel reads it from there when it creates the user.
     */
    private val repository: AuthRepository by inject()

    /**
     * The latest trimmed name handed to check, set before the service answers. Comparing it with
     * the name in a callback is how stale answers are recognised.
     */
    private var userName = ""

    /** The last name the identity service reported free. */
    private var freeUserName: String? = null
    private var textChanges: Disposable? = null

    /** The check mark beside a free name. */
    val verifyUserName = MutableLiveData(View.GONE)
    val errorUserName = MutableLiveData<String>()
    val buttonEnabled = MutableLiveData(false)
    val userNameValidLiveData = MutableLiveData<Boolean>()

    /** Checks the name in [editText] each time the typing rests (a field watched before is let go). */
    fun createTextChangeObservable(editText: EditText) {
        // Disposing the earlier chain runs its cancellable, which removes that field's watcher, so
        // two fields never drive check at once.
        textChanges?.dispose()
        // Worked example: typing "ab" and then "abc" within DEBOUNCE_MS gives a single
        // check("abc"). After trimming, "abc " and "abc" are equal, so distinctUntilChanged sends
        // no second check.
        textChanges = Observable.create<String> { emitter ->
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    emitter.onNext(s?.toString().orEmpty())
                }
            }
            editText.addTextChangedListener(watcher)
            // Disposing the chain removes the watcher, so the field no longer feeds an emitter
            // that nothing observes.
            emitter.setCancellable { editText.removeTextChangedListener(watcher) }
        }
            .map { it.trim() }
            .debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { check(it) }
        // textChanges was assigned just above, so the non-null assertion holds. The chain is also
        // given to the base class's disposables.
        addDisposable(textChanges!!)
    }

    private fun check(name: String) {
        userName = name
        // Everything is reset before the request, so "next" stays disabled and no old check mark
        // or error shows while the answer is pending.
        freeUserName = null
        buttonEnabled.value = false
        verifyUserName.value = View.GONE
        errorUserName.value = ""
        // An empty name sends no request and leaves the screen in the reset state.
        if (name.isEmpty()) return
        CustomAuthProvider.checkUserWithViewModelUsername(object : CheckUserCallback {
            override fun onSuccess(payload: ResultHandler.Success<Boolean>) {
                viewModelScope.launch {
                    // An answer for a name typed over since is dropped.
                    if (name != userName) return@launch
                    // onNext compares this with userName, so only a name confirmed free can move
                    // on.
                    freeUserName = name
                    verifyUserName.value = View.VISIBLE
                    buttonEnabled.value = true
                }
            }

            override fun onFailure(error: ResultHandler.Error) {
                viewModelScope.launch {
                    if (name != userName) return@launch
                    // A UserAlreadyExists failure shows the "taken" text. Any other failure shows
                    // the generic error text.
                    errorUserName.value = getApplication<Application>().getString(
                        if (error is ResultHandler.Error.UserAlreadyExists) R.string.error_username_taken else R.string.error_generic
                    )
                }
            }
        }, this, name)
    }

    fun onNext(view: View) {
        // Example: "ann" is reported free, then the user types "anna". check sets freeUserName to
        // null, so "next" does nothing until "anna" is confirmed.
        if (userName.isEmpty() || freeUserName != userName) return
        repository.signUpUserName = userName
        userNameValidLiveData.value = true
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> =
        arrayOf(verifyUserName, errorUserName, buttonEnabled, userNameValidLiveData)

    companion object {
        // The quiet time in milliseconds that the text must hold before a check is made.
        const val DEBOUNCE_MS = 300L
    }
}
