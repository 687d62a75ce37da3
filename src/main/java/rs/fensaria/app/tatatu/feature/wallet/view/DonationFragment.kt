/*
 * Runs a screen where the user picks a donation percentage in steps of 10, from 10 to 100, and
 * then submits or cancels it through WalletViewModel. newInstance puts the starting state into the
 * fragment arguments, and onViewCreated reads it back. Each arrow click changes the percentage and
 * rewrites both the label and the earnings message from WalletUtil.getEarnings. The give-back and
 * cancel buttons both call postWalletDonation, and the isFromCancelDonation flag, set before the
 * cancel call, decides how the postDonationData result is handled. The progress bar's visibility
 * follows donationProgressBar.
 */
package rs.fensaria.app.tatatu.feature.wallet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.showDialogGeneric
import rs.fensaria.app.tatatu.databinding.WalletDonationFragmentBinding
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.wallet.view.viewModel.WalletViewModel
import rs.fensaria.app.tatatu.model.WalletData

class DonationFragment : BaseFragment() {

    private val mWalletViewModel: WalletViewModel by viewModel()
    private val authManager: AuthManager by inject()
    private var mBinding: WalletDonationFragmentBinding? = null
    /**
     * The value is 10 when no arguments are present, and 10 is also the lowest value the minus
     * arrow allows.
     */
    private var donationPercentage = 10
    private var isDonator = false
    /**
     * The cancel button sets this flag before posting, so the postDonationData observer closes the
     * screen instead of showing the congratulations panel.
     */
    private var isFromCancelDonation = false

    companion object {
        private const val IS_DONATOR = "IS_DONATOR"
        private const val DONATE_PERCENTAGE = "DONATE_PERCENTAGE"
        /**
         * Both values go into the arguments Bundle so that onViewCreated can read them, including
         * after the fragment is recreated.
         */
        fun newInstance(isDonator: Boolean, donationPercentage: Int): DonationFragment {
            val fragment = DonationFragment()
            val args = Bundle(2)
            args.putBoolean(IS_DONATOR, isDonator)
            args.putInt(DONATE_PERCENTAGE, donationPercentage)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.wallet_donation_fragment, container, false)
        mBinding?.lifecycleOwner = this
        // DataBindingUtil.inflate has just assigned mBinding on the line above, and the non-null
        // assertion relies on that.
        return mBinding!!.root
    }

    override fun bindLayout() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title view is looked up inside the walletToolbar view, not directly in the
        // fragment's root.
        view.findViewById<View>(R.id.walletToolbar).findViewById<EmojiAppCompatTextView>(R.id.title).text = this.getString(R.string.your_donation)
        if (arguments != null) {
            isDonator = requireArguments().getBoolean(IS_DONATOR)
            donationPercentage = requireArguments().getInt(DONATE_PERCENTAGE)
            // A non-donator always starts at 10. For example, newInstance(false, 50) shows 10%,
            // while newInstance(true, 50) shows 50%.
            if (!isDonator) donationPercentage = 10
        }

        view.findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        view.findViewById<TextView>(R.id.percentageValue).text = "$donationPercentage%"
        view.findViewById<TextView>(R.id.earningMessage).text =
            String.format(resources.getString(R.string.donate_earning_placeholder), WalletUtil.getEarnings(donationPercentage).toString())

        view.findViewById<ImageView>(R.id.arrowLess).setOnClickListener {
            // At 10, clicks do nothing. Otherwise the value drops by 10 each time, so 30 becomes
            // 20.
            if(donationPercentage > 10) {
                donationPercentage -= 10
                view.findViewById<TextView>(R.id.percentageValue).text = "$donationPercentage%"
                view.findViewById<TextView>(R.id.earningMessage).text =
                    String.format(
                        resources.getString(R.string.donate_earning_placeholder),
                        WalletUtil.getEarnings(donationPercentage).toString()
                    )
            }
        }

        view.findViewById<ImageView>(R.id.arrowMore).setOnClickListener {
            // Going from 90 to 100 triggers the dialog below. Any further clicks at 100 are
            // ignored.
            if(donationPercentage < 100) {
                donationPercentage += 10
                view.findViewById<TextView>(R.id.percentageValue).text = "$donationPercentage%"
                view.findViewById<TextView>(R.id.earningMessage).text =
                    String.format(
                        resources.getString(R.string.donate_earning_placeholder),
                        WalletUtil.getEarnings(donationPercentage).toString()
                    )
                // The dialog appears only when this arrow reaches 100. It does not appear when the
                // screen opens already at 100.
                if(donationPercentage == 100)
                    showDialogGeneric(
                        requireContext(),
                        getString(R.string.full_donator),
                        getString(R.string.wallet_donate_title),
                        getString(R.string.btn_ok),
                        null,
                        { dialog, _ ->
                            dialog.dismiss()
                        }
                    )
            }
        }

        // When the submission came from give-back, a true result swaps the form for the
        // congratulations panel, and a false result leaves the form in place. When it came from
        // cancel, the screen pops whatever the value is.
        mWalletViewModel.postDonationData.observe(viewLifecycleOwner, {
            if(!isFromCancelDonation) {
                if (it) {
                    view.findViewById<ConstraintLayout>(R.id.donationContainer).visibility = View.GONE
                    view.findViewById<ConstraintLayout>(R.id.congratsDialog).visibility = View.VISIBLE
                }
            } else {
                parentFragmentManager.popBackStack()
            }
        })

        mWalletViewModel.donationProgressBar.observe(viewLifecycleOwner, {
            if(it) view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            else view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        })

        view.findViewById<TextView>(R.id.giveBackButton).setOnClickListener {
            // This sends the currently selected percentage with the flag set to true.
            mWalletViewModel.postWalletDonation(authManager, WalletData(donationPercentage, true))
        }

        view.findViewById<TextView>(R.id.doneButton).setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // The cancel button is only made visible for donators. Its click listener below is
        // attached either way.
        if (isDonator) view.findViewById<TextView>(R.id.cancelButton).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            isFromCancelDonation = true
            // Cancelling sends a percentage of 0 with the flag set to false.
            mWalletViewModel.postWalletDonation(authManager, WalletData(0, false))
        }
    }

    override fun configureLayout(view: View) {

    }
}
