/*
 * Shows that the verification e-mail went out and closes the upgrade screens. newInstance stores
 * the address in the arguments, configureLayout writes it into the message, and any tap that the
 * view model reports pops the back stack.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.SettingsUpgradeAccountVerifyNowEmailViewModelBinding
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowEmailViewModel

/** The notice that the verification e-mail went out (to the address in the arguments); it leads back to the settings. */
class SettingsUpgradeAccountVerifyNowEmailFragment : BaseFragment() {

    private val viewModel: SettingsUpgradeAccountVerifyNowEmailViewModel by viewModel()
    private lateinit var binding: SettingsUpgradeAccountVerifyNowEmailViewModelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade_account_verify_now_email_sent, container, false)
        binding.mViewModel = viewModel
        return binding.root.apply { configureLayout(this) }
    }

    override fun configureLayout(view: View) {
        // A missing argument gives an empty address in the message rather than a crash.
        binding.txtVerifyEmailSentMsg.text = getString(R.string.settings_email_sent_message, arguments?.getString(BUNDLE_KEY_EMAIL).orEmpty())
    }

    override fun bindLayout() {
        // The tapped id is ignored, so both close and the confirmation button end the flow.
        // POP_BACK_STACK_INCLUSIVE also pops the entry named after
        // SettingsUpgradeAccountFragment's class, together with everything above it.
        viewModel.clickLiveData.observe(viewLifecycleOwner) {
            // back to the settings list, past the upgrade screens
            parentFragmentManager.popBackStack(SettingsUpgradeAccountFragment::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    companion object {
        /**
         * Key of the address in the arguments; newInstance writes it and configureLayout reads it.
         */
        const val BUNDLE_KEY_EMAIL = "EMAIL"

        /**
         * Unlike constructor values, arguments are restored when the system recreates the
         * fragment, so the address survives that.
         */
        fun newInstance(email: String) = SettingsUpgradeAccountVerifyNowEmailFragment().apply {
            arguments = Bundle().apply { putString(BUNDLE_KEY_EMAIL, email) }
        }
    }
}
