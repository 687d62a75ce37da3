/*
 * Shows the wallet from a WalletViewModel. configureLayout wires observers for the balance, rates,
 * donation data, progress and errors; bindLayout sets up the buttons and then starts the three
 * loads. The equivalent amount needs both the balance and the rates. So the balance and rate
 * observers, and a currency picked over EventBus, all redraw it through loadCurrency, using
 * whatever the other value already holds. Currency picks are received only while the fragment is
 * registered, between onStart and onStop.
 */
package rs.fensaria.app.tatatu.feature.wallet.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.NavigationAnimationHolder
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.core.util.setCurrency
import rs.fensaria.app.tatatu.databinding.WalletViewModelBinding
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionsActivity
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.wallet.view.viewModel.WalletViewModel
import rs.fensaria.app.tatatu.model.event.EquivalentEvent

/**
 * The wallet: the signed-in user's token balance and its equivalent in the chosen local currency
 * (changed in [ChangeCurrencyBottomSheetFragment]), the donation (opens [DonationFragment]), the
 * way to the auctions where tokens are spent, and the two info sheets.
 */
class WalletFragment : BaseFragment() {

    companion object {
        val logTag: String = WalletFragment::class.java.simpleName

        fun newInstance() = WalletFragment()
    }

    private val viewModel: WalletViewModel by viewModel()
    private val authManager: AuthManager by inject()
    private val preferenceHelper: PreferenceHelper by inject()
    private lateinit var binding: WalletViewModelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    override fun configureLayout(view: View) {
        viewModel.useFirstCurrencyUntilChosen(resources.getStringArray(R.array.Equivalent))

        // The balance arrives apart from the rates; if rates are already there, the equivalent is
        // redrawn with the new balance.
        viewModel.balanceLiveData.observe(viewLifecycleOwner) { balance ->
            binding.clWalletDetail.findViewById<AppCompatTextView>(R.id.txt_account_balance).text = balance.formatTTUTokens()
            viewModel.currencyData.value?.let { loadCurrency(it) }
        }
        // A null or empty rate map draws nothing, leaving the previous equivalent on screen.
        viewModel.currencyData.observe(viewLifecycleOwner) { rates ->
            if (!rates.isNullOrEmpty()) loadCurrency(rates)
        }
        // Donors see the donor icon and their percentage in the text; everyone else sees the
        // give-back text.
        viewModel.walletData.observe(viewLifecycleOwner) { data ->
            binding.ivWalletDonorIcon.visibility = if (data.isDonator) View.VISIBLE else View.GONE
            binding.tvDonateText.text = if (data.isDonator) getString(R.string.wallet_donating, data.donationPercentage)
            else getString(R.string.wallet_give_back)
        }
        viewModel.donationProgressBar.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        // errorOnRx carries a string resource id, which is shown as a message.
        viewModel.errorOnRx.observe(viewLifecycleOwner) { showMessage(it) }
    }

    override fun bindLayout() {
        with(binding) {
            walletToolbar.findViewById<EmojiAppCompatTextView>(R.id.title).setText(R.string.wallet_title)
            walletToolbar.findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener { requireActivity().onBackPressed() }

            btnChangeCurrency.setOnClickListener {
                ChangeCurrencyBottomSheetFragment.newInstance().show(childFragmentManager, ChangeCurrencyBottomSheetFragment.TAG)
            }
            btnDonate.setOnClickListener {
                val data = viewModel.walletData.value
                // Opens the donation screen with the current donation; before the wallet data has
                // loaded, it opens as a non-donor at 10 percent.
                addReplaceFragment(
                    R.id.container,
                    DonationFragment.newInstance(data?.isDonator ?: false, data?.donationPercentage ?: 10),
                    popBackStack = false, addToBackStack = true, animation = NavigationAnimationHolder()
                )
            }
            btnRedeemNow.setOnClickListener { startActivity(Intent(requireContext(), AuctionsActivity::class.java)) }
            tvHowMuchCouldIEarn.setOnClickListener {
                // The earnings sheet gets the user's stored country code.
                HowMuchCouldIEarnBottomSheetFragment(preferenceHelper.userCountryCode).show(childFragmentManager, "howMuchCouldIEarn")
            }
            titleWhatIsThisAbout.setOnClickListener {
                AboutWalletBottomSheetFragment.newInstance().show(childFragmentManager, AboutWalletBottomSheetFragment.TAG)
            }
        }
        // Each load's result reaches the matching observer set in configureLayout.
        viewModel.fetchBalance()
        viewModel.getCurrencyConversionRate()
        viewModel.getWalletData(authManager)
    }

    private fun loadCurrency(rates: Map<String, String>) {
        // Nothing is drawn until a currency is set. A missing balance counts as 0.0, so rates
        // arriving before the balance show a zero equivalent.
        val currency = viewModel.currency ?: return
        setCurrency(resources, rates, currency, binding.txtAccountBalanceEquivalentAmount, binding.tvCurrencyIcon, viewModel.balance ?: 0.0)
    }

    /** The currency chosen in the sheet: kept, and the equivalent shown in it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEquivalentEvent(event: EquivalentEvent) {
        // A null or empty name is ignored and the current currency stays.
        if (!event.mName.isNullOrEmpty()) {
            viewModel.currency = event.mName
            viewModel.currencyData.value?.let { loadCurrency(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
