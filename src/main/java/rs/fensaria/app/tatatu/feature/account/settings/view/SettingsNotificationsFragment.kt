/*
 * Shows eight notification switches and keeps them in step with SettingsNotificationsViewModel.
 * onCreateView inflates the layout and calls configureLayout, which pairs each Setting with its
 * switch; bindLayout then observes the settings map and asks the view model to load it. A toggle
 * goes to the view model, which stores it and publishes the whole map again, so every switch is
 * redrawn from that map, both its checked state and its enabled state.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.SettingsNotificationsViewModelBinding
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsNotificationsViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsNotificationsViewModel.Setting

/** The notification switches; a kind's detail switches can be changed only while the kind is on. */
class SettingsNotificationsFragment : BaseFragment() {

    private val viewModel: SettingsNotificationsViewModel by viewModel()
    private lateinit var binding: SettingsNotificationsViewModelBinding
    /**
     * Filled in configureLayout and read in bindLayout, so configureLayout must run first or
     * reading the lateinit throws.
     */
    private lateinit var switches: Map<Setting, SwitchCompat>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_settings, container, false)
        binding.mViewModel = viewModel
        return binding.root.apply { configureLayout(this) }
    }

    override fun configureLayout(view: View) {
        binding.tbNotificationSettings.findViewById<TextView>(R.id.title).setText(R.string.settings_notifications)
        binding.tbNotificationSettings.findViewById<View>(R.id.backArrow).setOnClickListener { requireActivity().onBackPressed() }
        switches = mapOf(
            Setting.PUSH to binding.switchPush, Setting.PUSH_CONTENT to binding.switchPushContent,
            Setting.PUSH_NOTIFICATION to binding.switchPushEnableNotification, Setting.PUSH_NOTIFICATION_WHEN to binding.switchPushEnableNotificationWhen,
            Setting.IN_APP to binding.switchInApp, Setting.IN_APP_CONTENT to binding.switchInAppContent,
            Setting.IN_APP_NOTIFICATION to binding.switchInAppEnableNotification, Setting.IN_APP_NOTIFICATION_WHEN to binding.switchInAppEnableNotificationWhen
        )
    }

    override fun bindLayout() {
        viewModel.settingsLiveData.observe(viewLifecycleOwner) { settings ->
            switches.forEach { (setting, switch) ->
                switch.setOnCheckedChangeListener(null)
                // The listener was detached just before this, so this change made by code does not
                // call viewModel.set, which would store the value and publish the map again. A
                // setting missing from the map shows as off.
                switch.isChecked = settings[setting] == true
                // A kind's own switch has no master and is always enabled. A detail switch is
                // enabled only while its kind is true in the map: with PUSH off, PUSH_CONTENT is
                // greyed out but keeps its checked state.
                switch.isEnabled = setting.master?.let { settings[it] == true } ?: true
                switch.setOnCheckedChangeListener { _, on -> viewModel.set(setting, on) }
            }
        }
        // Reads the stored switches; each later toggle reloads them through set.
        viewModel.load()
    }
}
