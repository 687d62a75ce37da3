/*
 * View model for the selected-interests screen. It gets an AuthRepository lazily through Koin and
 * exposes no observed LiveData.
 */
package rs.fensaria.app.tatatu.feature.interests

import androidx.lifecycle.MutableLiveData

import org.koin.core.KoinComponent
import org.koin.core.inject

import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthRepository
import rs.fensaria.app.tatatu.feature.authentication.model.Interest

class InterestsSelectedViewModel: BaseViewModel(), KoinComponent {
    private val repository: AuthRepository by inject()

    fun fetchInterests() {}

    fun removeInterest(item: Interest) {

    }

    /**
     * Returns an empty array because this screen has no LiveData to observe.
     */
    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf()
}
