/*
 * errorText binding adapter for TextInputLayout plus a MutableLiveData factory with an optional
 * default.
 */
package rs.fensaria.app.tatatu.feature.commonRepository

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("errorText")
fun setErrorMessage(view: TextInputLayout, errorMessage: String?) {
    // A null message leaves the current error shown.
    errorMessage?.let {
        view.error = errorMessage
    }
}

fun <T> mutableLiveData(defaultValue: T? = null): MutableLiveData<T> {
    val data = MutableLiveData<T>()
    // Posted, not set: value reads null until the main thread delivers it.
    defaultValue?.let {
        data.postValue(defaultValue)
    }
    return data
}
