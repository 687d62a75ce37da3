/*
 * Shows one switch for whether the profile is private, bound to SettingsThemePrivacyViewModel.
 * bindLayout observes the value the server holds and then asks for it with load. Toggling calls
 * setPrivate, and the switch settles only when the view model publishes the server's answer, or
 * publishes the old value again after an error.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.SettingsColorPrivacyViewModelBinding
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsThemePrivacyViewModel

/** Whether the signed-in user's profile is private. */
class SettingsThemePrivacyFragment : BaseFragment() {

    private val viewModel: SettingsThemePrivacyViewModel by viewModel()
    private lateinit var binding: SettingsColorPrivacyViewModelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_theme_privacy, container, false)
        binding.mViewModel = viewModel
        return binding.root.apply { configureLayout(this) }
    }

    override fun configureLayout(view: View) {
        binding.tbColorPrivacy.findViewById<TextView>(R.id.title).setText(R.string.settings_privacy_title)
        binding.tbColorPrivacy.findViewById<View>(R.id.backArrow).setOnClickListener { requireActivity().onBackPressed() }
    }

    override fun bindLayout() {
        viewModel.isPrivateLiveData.observe(viewLifecycleOwner) { private ->
            binding.switchColorPrivacyTitle.setOnCheckedChangeListener(null)
            // The listener is detached around this assignment, so showing the server's value does
            // not send it back as a change.
            binding.switchColorPrivacyTitle.isChecked = private
            binding.switchColorPrivacyTitle.setOnCheckedChangeListener { _, on -> viewModel.setPrivate(on) }
        }
        // Until this answer arrives, nothing has been published to the switch.
        viewModel.load()
    }
}
