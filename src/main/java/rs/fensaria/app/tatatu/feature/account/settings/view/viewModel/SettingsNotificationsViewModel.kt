/*
 * Reads and writes the eight switches through PreferenceHelper, using each Setting's key. load
 * publishes all of them as one map, and set stores one and then reloads. Observers therefore
 * always receive the full map after any change.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view.viewModel

import androidx.lifecycle.MutableLiveData
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.util.PreferenceHelper

/**
 * The notification switches, for push notifications and for those shown inside the app: each kind
 * on or off, and its detail switches, which count only while their kind is on. Kept on the device.
 */
class SettingsNotificationsViewModel : BaseViewModel(), KoinComponent {

    /**
     * master names the kind that a detail belongs to. Kinds have no master themselves, so each
     * chain is one level deep.
     */
    enum class Setting(val key: String, val master: Setting? = null) {
        PUSH("push"), PUSH_CONTENT("push_content", PUSH), PUSH_NOTIFICATION("push_notification", PUSH),
        PUSH_NOTIFICATION_WHEN("push_notification_when", PUSH),
        IN_APP("in_app"), IN_APP_CONTENT("in_app_content", IN_APP), IN_APP_NOTIFICATION("in_app_notification", IN_APP),
        IN_APP_NOTIFICATION_WHEN("in_app_notification_when", IN_APP)
    }

    private val preferenceHelper: PreferenceHelper by inject()

    /** Every switch's state. */
    val settingsLiveData = MutableLiveData<Map<Setting, Boolean>>()

    fun load() {
        // Each key is read again on every call; nothing is cached here.
        settingsLiveData.value = Setting.values().associateWith { preferenceHelper.getNotificationSetting(it.key) }
    }

    fun set(setting: Setting, on: Boolean) {
        preferenceHelper.setNotificationSetting(setting.key, on)
        // Reloading publishes every switch again, so turning a kind off also disables its details
        // on screen straight away.
        load()
    }

    /** Whether notifications of [setting] are given: it and its kind are on. */
    fun isEnabled(setting: Setting): Boolean =
        preferenceHelper.getNotificationSetting(setting.key) && (setting.master?.let { isEnabled(it) } ?: true)

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(settingsLiveData)
}
