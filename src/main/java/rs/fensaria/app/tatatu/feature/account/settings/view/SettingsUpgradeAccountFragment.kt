/*
 * Lets the user pick an account type and ask for it, then moves on to the verification screen. The
 * view model's selection arrives on selectedTypeLiveData, which marks the chosen row and enables
 * the button. The button calls requestUpgrade, and the server's acceptance arrives on
 * requestedLiveData, which opens SettingsUpgradeAccountVerifyNowFragment in the account container.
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
import rs.fensaria.app.tatatu.databinding.SettingsUpgradeAccountViewModelBinding
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountViewModel
import rs.fensaria.app.tatatu.model.AccountType

/** Choosing the account type to upgrade to; once asked for, the account is verified by e-mail. */
class SettingsUpgradeAccountFragment : BaseFragment() {

    private val viewModel: SettingsUpgradeAccountViewModel by viewModel()
    private lateinit var binding: SettingsUpgradeAccountViewModelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upgrade_account, container, false)
        binding.mViewModel = viewModel
        return binding.root.apply { configureLayout(this) }
    }

    override fun configureLayout(view: View) {
        binding.tbUpgradeAccount.findViewById<TextView>(R.id.title).setText(R.string.settings_upgrade_title)
        binding.tbUpgradeAccount.findViewById<View>(R.id.backArrow).setOnClickListener { requireActivity().onBackPressed() }
        // Pressing with no type chosen sends nothing, because requestUpgrade returns early; the
        // observer also keeps the button disabled in that case.
        binding.btnUpgradeAccountVerifyNow.setOnClickListener { viewModel.requestUpgrade() }
    }

    override fun bindLayout() {
        viewModel.selectedTypeLiveData.observe(viewLifecycleOwner) { type ->
            binding.imgPublicRight.visibility = if (type == AccountType.PUBLIC_FIGURE.value) View.VISIBLE else View.GONE
            // Each row's mark compares the selection against that row's own type string, so at
            // most one mark is visible at a time.
            binding.imgCelebrityRight.visibility = if (type == AccountType.CELEBRITY.value) View.VISIBLE else View.GONE
            binding.imgCharityRight.visibility = if (type == SettingsUpgradeAccountViewModel.TYPE_CHARITY) View.VISIBLE else View.GONE
            // The value is null until a row is tapped, so the button starts disabled.
            binding.btnUpgradeAccountVerifyNow.isEnabled = type != null
        }
        viewModel.requestedLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Clearing the value makes this a one-shot event. LiveData hands its last value to
            // every new observer, so a recreated view would otherwise navigate again. The null
            // that this assignment publishes stops at the guard above.
            viewModel.requestedLiveData.value = null
            addReplaceFragment(accountContainerId, SettingsUpgradeAccountVerifyNowFragment(), false, true, null)
        }
        // Every error code, whatever its value, shows the same generic message.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { showError(getString(R.string.error_generic)) }
    }
}
