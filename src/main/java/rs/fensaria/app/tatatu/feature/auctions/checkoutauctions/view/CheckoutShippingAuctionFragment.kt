package rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.CheckoutShippingFragmentBinding
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.CheckoutConfirmation
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.viewmodel.CheckoutAuctionViewModel
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item

class CheckoutShippingAuctionFragment : BaseFragment() {

    lateinit var checkoutShippingFragmentBinding: CheckoutShippingFragmentBinding
    private lateinit var item: Item
    private lateinit var walletOwner: WalletOwner

    //Property to detect and prevent pressing of button multiple times
    var savePressed = false

    private val checkoutAuctionViewModel: CheckoutAuctionViewModel by viewModel()

    /**
     * Runs on every resume, so returning to this screen fetches the owner again and the observer
     * rebinds it.
     */
    override fun onResume() {
        super.onResume()
        checkoutAuctionViewModel.getWalletOwnerData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        checkoutShippingFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.checkout_shipping_fragment, container, false)
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        checkoutShippingFragmentBinding.lifecycleOwner = this
        return checkoutShippingFragmentBinding.root
    }

    override fun bindLayout() {
    }

    override fun configureLayout(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkoutShippingFragmentBinding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleMain).text = getString(R.string.shipping_info)
        checkoutShippingFragmentBinding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleRight).visibility = View.GONE
        checkoutShippingFragmentBinding.auctionsToolbar.findViewById<AppCompatImageView>(R.id.backArrowAuction).setOnClickListener {
            findNavController().popBackStack()
        }

        // Only a non-null response is stored in walletOwner, which onSaveClicked then edits.
        // Pressing save before the first response arrives is ignored. The binding still
        // receives the value even when it is null.
        checkoutAuctionViewModel.walletOwnerResponse.observe(viewLifecycleOwner, {
            if (it != null) {
                walletOwner = it
            }
            checkoutShippingFragmentBinding.walletOwner = it
        })

        // Replaced by the save listener set further below
        checkoutShippingFragmentBinding.saveShippingButton.setOnClickListener {
            checkoutAuctionViewModel.checkoutConfirmation(CheckoutConfirmation(item.auctionId!!))
        }

        // Any emitted update response counts as finished: the guard is released, and the screen
        // closes once saved (null: the update failed).
        checkoutAuctionViewModel.updateWalletOwnerDataResponse.observe(viewLifecycleOwner, {
            savePressed = false
            if (it != null) findNavController().popBackStack()
            else Toast.makeText(requireContext(), getString(R.string.error_generic), Toast.LENGTH_LONG).show()
        })

        checkoutShippingFragmentBinding.saveShippingButton.setOnClickListener {
            onSaveClicked()
        }

        checkoutShippingFragmentBinding.cancelShippingButton.setOnClickListener {
            findNavController().popBackStack()
        }

    }

    /**
     * Country, full name, address, city, postcode and phone are required. Apartment, state and
     * delivery instructions may stay empty. Blank text fields give "", which is why the checks
     * test for empty as well as null.
     */
    private fun checkShippingInfo(walletOwner: WalletOwner) {
        if (walletOwner.countryCode.isNullOrEmpty() || walletOwner.fullName.isNullOrEmpty()
            || walletOwner.address.isNullOrEmpty() || walletOwner.city.isNullOrEmpty() ||
            walletOwner.postcode.isNullOrEmpty() || walletOwner.phoneNumber.isNullOrEmpty()
           )
             {
                 // Release the guard so the user can fill in the missing fields and press save
                 // again.
                 savePressed = false
                 Toast.makeText(requireContext(), getString(R.string.missing_shipping_information), Toast.LENGTH_LONG).show()
            } else {
                 //if all of the information is filled, continue saving, otherwise don't let user save
                 checkoutAuctionViewModel.updateWalletOwnerData(walletOwner)
            }
    }

    private fun onSaveClicked() {
        //If the save has already been pressed, don't let user press it again until the requests have finished
         if (!savePressed && ::walletOwner.isInitialized) {
             savePressed = true
             val updateCountryCode = checkoutShippingFragmentBinding.checkoutEditCountry.text
             val updateFullName = checkoutShippingFragmentBinding.checkoutEditFullName.text
             val updateAddress = checkoutShippingFragmentBinding.checkoutEditStreet.text
             val updateAptNumber = checkoutShippingFragmentBinding.checkoutEditApt.text
             val updateCity = checkoutShippingFragmentBinding.checkoutEditCity.text
             val updateState = checkoutShippingFragmentBinding.checkoutEditState.text
             val updateZipCode = checkoutShippingFragmentBinding.checkoutEditZipCode.text
             val updatePhoneNumber = checkoutShippingFragmentBinding.checkoutEditPhoneNumber.text
             val updateDeliveryInstructions = checkoutShippingFragmentBinding.checkoutDeliveryInstructions.text

             // Edits go into the object from the last response, which is also the one bound to the
             // layout. The values therefore stay on it even if validation fails afterwards.
             walletOwner.countryCode = updateCountryCode.toString()
             walletOwner.fullName = updateFullName.toString()
             walletOwner.address = updateAddress.toString()
             walletOwner.apartment = updateAptNumber.toString()
             walletOwner.city = updateCity.toString()
             walletOwner.state = updateState.toString()
             walletOwner.postcode = updateZipCode.toString()
             walletOwner.phoneNumber = updatePhoneNumber.toString()
             walletOwner.description = updateDeliveryInstructions.toString()

             //Check if everything that is required to be present is filled out both in the UI and object itself
             checkShippingInfo(walletOwner)
         }
    }

}
