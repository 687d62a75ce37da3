/*
 * Runs the checkout screen for a single auction item. It reads the auction id from the hosting
 * activity's intent, then asks one view model for the wallet owner and the other for the auction.
 * LiveData observers fill in the product, the end date and the shipping summary as each response
 * arrives. Pressing confirm sets a flag and fetches the wallet owner again. The wallet observer
 * then either shows a missing-shipping dialog or sends a checkout confirmation, and the
 * confirmation response opens a thank-you dialog.
 */
package rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.GlideApp
import rs.fensaria.app.tatatu.databinding.CheckoutAuctionFragmentBinding
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.CheckoutConfirmation
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.viewmodel.CheckoutAuctionViewModel
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.viewmodel.UpcomingAuctionViewModel
import rs.fensaria.app.tatatu.feature.auctions.utils.Constants
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CheckoutAuctionFragment : BaseFragment() {

    /**
     * Set only by the auction observer; onCheckoutPressed checks isInitialized so that no
     * confirmation is sent before the auction has loaded.
     */
    private lateinit var item: Item
    private lateinit var checkoutAuctionFragmentBinding: CheckoutAuctionFragmentBinding

    /**
     * Keeps the last thank-you dialog so that a repeated confirmation response does not stack a
     * second dialog while one is showing.
     */
    var checkoutThankYouDialog : Dialog? = null

    /**
     * Kept so that the dialog's own buttons can dismiss it, and so that a second missing-shipping
     * check does not open another dialog.
     */
    private var missingShippingDialog: AlertDialog? = null

    private val checkoutAuctionViewModel by viewModel<CheckoutAuctionViewModel>()
    private val upcomingAuctionViewModel by viewModel<UpcomingAuctionViewModel>()

    private var walletOwner: WalletOwner? = null

    // Set when checkout is pressed, so the next wallet owner response continues the checkout
    private var walletOwnerDataFromCheckout: Boolean = false

    /**
     * Left empty, because the layout is inflated with data binding in onCreateView and wired in
     * onViewCreated.
     */
    override fun bindLayout() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        checkoutAuctionFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.checkout_auction_fragment, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        checkoutAuctionFragmentBinding.lifecycleOwner = this
        return checkoutAuctionFragmentBinding.root
    }

    override fun configureLayout(view: View) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hosting activity must put an Int under this key; a missing or non-Int value makes
        // the cast below throw.
        val checkoutAuctionId = requireActivity()
            .intent
            .extras?.get("checkoutAuctionId")

        // This first fetch only fills in the shipping summary, because walletOwnerDataFromCheckout
        // is still false.
        checkoutAuctionViewModel.getWalletOwnerData()
        upcomingAuctionViewModel.getAuctionByID(checkoutAuctionId as Int)

        checkoutAuctionViewModel.walletOwnerResponse.observe(viewLifecycleOwner, { walletOwner ->
            walletOwner?.let {
                this@CheckoutAuctionFragment.walletOwner = it
                checkoutAuctionFragmentBinding.walletOwner = walletOwner

                // The flag is cleared before onCheckoutPressed runs, so a later wallet response
                // that the user did not trigger through confirm does not start checkout again.
                if (walletOwnerDataFromCheckout) {
                    walletOwnerDataFromCheckout = false
                    onCheckoutPressed(walletOwner)
                }

                // Runs on every wallet response, so the summary always shows the latest fetched
                // data.
                setShippingInfo()
            }
        })

        checkoutAuctionFragmentBinding.addShipingInfo.setOnClickListener {
            findNavController().navigate(R.id.action_checkoutAuctionFragment_to_checkoutShippingAuctionFragment)
        }

        checkoutAuctionFragmentBinding.paymentTermsTxt.setOnClickListener {
            val browserIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.auctions.example/en/terms-and-conditions")
                )
            startActivity(browserIntent)
        }

        upcomingAuctionViewModel.getAuctionByIDResponse().observe(viewLifecycleOwner) {
            item = it

            checkoutAuctionFragmentBinding.item = it

            checkoutAuctionFragmentBinding.checkoutProductName.text = it.auctionProduct?.name
            // Loads the product's first media URL into the image view, cropped to fill it.
            GlideApp.with(this).load(it.auctionProduct?.auctionMedia?.get(0)?.mediaUrl).apply(
                RequestOptions
                    .centerCropTransform()
            )
                .into(checkoutAuctionFragmentBinding.checkoutImage)

            // The Elvis falls back to the current time when the parser returns null, so the date
            // label always gets a value.
            val date = Constants.formatter.parse(it.endDateTime ?: "") ?: Date()
            val calendar = Calendar.getInstance()
            calendar.time = date

            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // The month name comes from the device's default locale, while the day and year are
            // plain numbers.
            val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
            val year = calendar.get(Calendar.YEAR)

            checkoutAuctionFragmentBinding.auctionDate.text = "$month $day,  $year"
        }



        checkoutAuctionFragmentBinding.checkoutConfirmationToolbar.findViewById<AppCompatImageView>(R.id.backArrow)
            .setOnClickListener {
                activity?.finish()
            }

        // The wallet owner is fetched again rather than reusing the cached value, so the check in
        // the wallet observer sees the latest shipping data.
        checkoutAuctionFragmentBinding.confirmCheckoutButton.setOnClickListener {
            walletOwnerDataFromCheckout = true
            checkoutAuctionViewModel.getWalletOwnerData()
        }

        checkoutAuctionViewModel.checkoutConfirmationResponse.observe(viewLifecycleOwner) {
            // Reads the lateinit item; a confirmation is only requested once the item is
            // initialized, so it is set by the time this runs.
            openCheckoutThankYouDialog(item)
        }

        checkoutAuctionFragmentBinding.checkoutConfirmationToolbar.findViewById<View>(R.id.notificationIcon)
            .setOnClickListener {
                openNotificationFragment()
            }
    }

    /**
     * Builds a multi-line summary, adding a label and value only for fields that are neither null
     * nor empty. Every line after the first starts with a newline.
     */
    private fun setShippingInfo() {

        walletOwner?.let { wallet ->

            val stringBuilder = StringBuilder()

            if (!wallet.fullName.isNullOrEmpty())
                stringBuilder.append("${getString(R.string.full_name)}: ${wallet.fullName}")
            if (!wallet.phoneNumber.isNullOrEmpty())
                stringBuilder.append("\n${getString(R.string.phone_number)}: ${wallet.phoneNumber}")
            if (!wallet.countryCode.isNullOrEmpty())
                stringBuilder.append("\n${getString(R.string.country)}: ${wallet.countryCode}")
            if (!wallet.city.isNullOrEmpty())
                stringBuilder.append("\n${getString(R.string.city)}: ${wallet.city}")
            if (!wallet.address.isNullOrEmpty())
                stringBuilder.append("\n${getString(R.string.apt)}: ${wallet.address}")
            if (!wallet.apartment.isNullOrEmpty())
                stringBuilder.append("\n${getString(R.string.full_name)}: ${wallet.apartment}")
            if (!wallet.state.isNullOrEmpty())
                stringBuilder.append("\n${getString(R.string.state)}: ${wallet.state}")
            if (!wallet.postcode.isNullOrEmpty())
                stringBuilder.append("\n${getString(R.string.zip_code)}: ${wallet.postcode}")
            if (!wallet.description.isNullOrEmpty())
                stringBuilder.append(
                    "\n${getString(R.string.add_delivery_instructions_optional)}: ${wallet.description}"
                )

            checkoutAuctionFragmentBinding.plsProvideShipingInfoHere.text = stringBuilder
        }
    }

    private fun openCheckoutThankYouDialog(item: Item){

        // Returns early when the previous dialog is still visible.
        if(checkoutThankYouDialog?.isShowing == true){
            return
        }
        val dialog = Dialog(requireContext())

        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.checkout_thank_you_v2, null, false)

        // A tap anywhere on the content closes the dialog.
        view.setOnClickListener {
            dialog.dismiss()
        }

        val auctionNameDialog = view.findViewById<MaterialTextView>(R.id.tvAuctionNameDialog)
        auctionNameDialog.text = item.auctionProduct?.name



        // The transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        dialog.setContentView(view)

        dialog.setCancelable(true)

        checkoutThankYouDialog = dialog
        dialog.show()
    }

    private fun openMissingShippingDialog() {
        if (missingShippingDialog?.isShowing == true) {
            return
        }

        val builder = AlertDialog.Builder(requireActivity(), R.style.AuctionDialogTheme)

        val view = LayoutInflater.from(requireActivity())
            .inflate(R.layout.missing_shipping_dialog, null, false)

        val closingIcon: ImageView = view.findViewById(R.id.closingIcon)
        val okButton: TextView = view.findViewById(R.id.okButton)

        closingIcon.setOnClickListener {
            // The field is assigned by builder.show() below, and that happens before the view can
            // be clicked.
            missingShippingDialog!!.dismiss()
        }

        okButton.setOnClickListener {
            missingShippingDialog!!.dismiss()
        }

        builder.setView(view)
        // Not cancelable, so only the close icon or the OK button can dismiss the dialog.
        builder.setCancelable(false)

        missingShippingDialog = builder.show()

        // Pins the dialog to the top of the window instead of the default center.
        missingShippingDialog?.window?.setGravity(Gravity.TOP);
    }

    private fun onCheckoutPressed(walletOwner: WalletOwner) {
        // Country, full name, address, city, postcode and phone number are required. State,
        // apartment and description may be empty.
        if (walletOwner.countryCode.isNullOrEmpty() ||
            walletOwner.fullName.isNullOrEmpty() ||
            walletOwner.address.isNullOrEmpty() ||
            walletOwner.city.isNullOrEmpty() ||
            walletOwner.postcode.isNullOrEmpty() ||
            walletOwner.phoneNumber.isNullOrEmpty()
        ) {
            openMissingShippingDialog()
        } else if (::item.isInitialized) {
            checkoutAuctionViewModel.checkoutConfirmation(CheckoutConfirmation(item.auctionId!!))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        checkoutAuctionViewModel.clearDisposables()
        upcomingAuctionViewModel.clearDisposables()
    }

    private fun openNotificationFragment() {
        // The companion flag is set before startActivity, so it is already in place when
        // MainActivity starts.
        MainActivity.OPEN_NOTIFICATION_SCREEN = true
        startActivity(Intent(activity, MainActivity::class.java))
    }
}
