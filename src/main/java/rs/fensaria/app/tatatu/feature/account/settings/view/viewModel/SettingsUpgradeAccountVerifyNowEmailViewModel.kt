/*
 * Publishes the id of each tap on the e-mail notice; SettingsUpgradeAccountVerifyNowEmailFragment
 * reacts to any id by leaving the upgrade screens.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import rs.fensaria.app.tatatu.core.ui.BaseViewModel

/** The notice that the verification e-mail was sent: closing it or confirming it ends the upgrade. */
class SettingsUpgradeAccountVerifyNowEmailViewModel : BaseViewModel() {

    /** The id of the view tapped (close, or the confirmation button). */
    val clickLiveData = MutableLiveData<Int>()

    fun onClick(view: View) {
        // Set even when the id is unchanged, so repeated taps each reach the observer.
        clickLiveData.value = view.id
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(clickLiveData)
}
