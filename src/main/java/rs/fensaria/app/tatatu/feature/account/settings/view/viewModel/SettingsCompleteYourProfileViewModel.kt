/*
 * Reports taps on the profile prompt as view ids; the observer decides what each id means.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import rs.fensaria.app.tatatu.core.ui.BaseViewModel

/** The prompt to complete a profile that has no picture: update it now, later, or close the prompt. */
class SettingsCompleteYourProfileViewModel : BaseViewModel() {

    /** The id of the view tapped (close, update the profile, later). */
    val clickLiveData = MutableLiveData<Int>()

    fun onClick(view: View) {
        // Every tap sets the value, so the same id tapped twice is delivered twice.
        clickLiveData.value = view.id
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(clickLiveData)
}
