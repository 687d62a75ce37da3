/*
 * Asks for the verification e-mail. Once the server names the address it went to, opens
 * SettingsUpgradeAccountVerifyNowEmailFragment in the account container, carrying that address.
 * The button calls verifyNow; the reply comes back through emailSentLiveData and errors come
 * through errorLiveData.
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
import rs.fensaria.app.tatatu.feature.account.accountContainerId
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.SettingsUpgradeAccountVerifyNowViewModelBinding
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowViewModel

/** Sends the e-mail that verifies the account type asked for. */
class SettingsUpgradeAccountVerifyNowFragment : BaseFragment() {

    private val viewModel: SettingsUpgradeAccountVerifyNowViewModel by viewModel()
    private lateinit var binding: SettingsUpgradeAccountVerifyNowViewModelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade_account_verify_now, container, false)
        binding.mViewModel = viewModel
        return binding.root.apply { configureLayout(this) }
    }

    override fun configureLayout(view: View) {
        binding.tbVerifyAccount.findViewById<TextView>(R.id.title).setText(R.string.settings_verify_title)
        binding.tbVerifyAccount.findViewById<View>(R.id.backArrow).setOnClickListener { requireActivity().onBackPressed() }
        binding.btnVerifyAccountVerifyNow.setOnClickListener { viewModel.verifyNow() }
    }

    override fun bindLayout() {
        viewModel.emailSentLiveData.observe(viewLifecycleOwner) { email ->
            email ?: return@observe
            // Reset to null so that a replayed value does not open the notice a second time when
            // the view is recreated; the null then stops at the guard above.
            viewModel.emailSentLiveData.value = null
            // The address reaches the notice's arguments through newInstance.
            addReplaceFragment(accountContainerId, SettingsUpgradeAccountVerifyNowEmailFragment.newInstance(email), false, true, null)
        }
        // The error code itself is not shown; every failure gives the generic message.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { showError(getString(R.string.error_generic)) }
    }
}
