/*
 * Shows a finished auction on the winnings screen: product name and description, media gallery,
 * winner, highest bid, end time and bid count, plus shipping details and a checkout button when
 * the current user won. The auction comes from the hosting activity's intent in onCreateView, and
 * updateView stores it, decides whether the user is the winner, starts the bids request and builds
 * the gallery. Each onResume requests the wallet owner's data; the observer set in onViewCreated
 * fills the shipping fields and sets up the confirm button. Pressing confirm checks the profile
 * fields and sends a checkout confirmation, and its response hides the button and shows a
 * thank-you dialog.
 */
package rs.fensaria.app.tatatu.feature.auctions.purchasehistory.view

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.SingleAuctionItemBinding
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.CheckoutConfirmation
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.viewmodel.CheckoutAuctionViewModel
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view.AuctionsHistoryActivity
import rs.fensaria.app.tatatu.feature.auctions.utils.Constants
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionsViewModel
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.auctions.AuctionBid
import rs.fensaria.app.tatatu.model.auctions.AuctionMedia

class MyWinningsDetailsAuctionFragment : BaseFragment() {
    private val usersRepository: UsersRepository by inject()
    private lateinit var binding: SingleAuctionItemBinding
    /**
     * Set once in updateView; both the confirm-button setup and the bids observer branch on it.
     */
    private var isUserWinner: Boolean = false
    /**
     * Assigned in updateView during onCreateView, so it is set before any observer or click
     * listener in this class reads it.
     */
    private lateinit var mAuction: Item
    private val auctionsViewModel: AuctionsViewModel by viewModel()
    private val checkoutAuctionViewModel by viewModel<CheckoutAuctionViewModel>()
    /**
     * Latest non-null wallet owner from the view model; while it is still null, confirm clicks do
     * nothing.
     */
    private var mWalletOwner: WalletOwner? = null
    /**
     * Kept in a field so a second checkout response does not stack another dialog while one is
     * showing.
     */
    var checkoutThankYouDialog: Dialog? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.single_auction_item, container, false)
        // The hosting activity's intent must carry an Item under "auction"; a missing extra throws
        // on the non-null assertion and a wrong type throws on the cast.
        val auction = requireActivity().intent.extras!!["auction"] as Item
        updateView(auction)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Requests data on every resume, so shipping info edited on the shipping-info screen is
        // shown after navigating back.
        checkoutAuctionViewModel.getWalletOwnerData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)

        // Null emissions are ignored, so the fields and button keep their last state.
        checkoutAuctionViewModel.walletOwnerResponse.observe(viewLifecycleOwner) { walletOnwer ->
            walletOnwer?.let {
                mWalletOwner = it
                fillShippingInfoFields(it)
                // The visibility and styling of the button depend only on isUserWinner and
                // mAuction.winnerCheckedOut, not on the flag passed in here.
                handleConfirmButton(areMandatoryFieldEmpty(it))
            }
        }

        // Any emission counts as a completed checkout: the button is hidden so it cannot be
        // pressed again.
        checkoutAuctionViewModel.checkoutConfirmationResponse.observe(viewLifecycleOwner) {
            binding.confirmButton.visibility = View.GONE
            openCheckoutThankYouDialog(mAuction)
        }

        binding.addShippingInfoButton.setOnClickListener {
            findNavController().navigate(
                R.id.action_singleMyWinningsDetailsAuctionFragment_to_checkoutShippingInfoFragment,
                bundleOf("auction" to mAuction)
            )
        }

    }

    private fun openCheckoutThankYouDialog(item: Item) {
        // Returns early while the previous dialog is still on screen; a dismissed dialog is
        // replaced by a new one.
        if (checkoutThankYouDialog != null) {
            if (checkoutThankYouDialog!!.isShowing) {
                return
            }
        }
        checkoutThankYouDialog = Dialog(requireContext())
        val layout = LayoutInflater.from(requireActivity())
            .inflate(
                R.layout.checkout_thank_you_v2,
                null,
                false
            )

        // A tap anywhere on the dialog content closes it, as does back, since it is cancelable.
        layout.setOnClickListener { checkoutThankYouDialog!!.dismiss() }
        layout.findViewById<MaterialTextView>(R.id.tvAuctionNameDialog).text =
            item.auctionProduct?.name
        // A transparent window background leaves only the inflated layout's own drawing visible.
        checkoutThankYouDialog!!.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        checkoutThankYouDialog!!.setContentView(layout)
        checkoutThankYouDialog!!.setCancelable(true)
        checkoutThankYouDialog!!.show()
    }

    /**
     * Each field follows the same rule: a non-null, non-empty value shows its container with the
     * text, and null or "" hides the whole row. For example, an empty state with a set city shows
     * the city row and hides the state row.
     */
    private fun fillShippingInfoFields(walletOwner: WalletOwner) {
        if (!TextUtils.isEmpty(walletOwner.countryCode)) {
            binding.countryContainer.visibility = View.VISIBLE
            binding.countryValue.text = walletOwner.countryCode
        } else {
            binding.countryContainer.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(walletOwner.fullName)) {
            binding.fullNameContainer.visibility = View.VISIBLE
            binding.fullNameValue.text = walletOwner.fullName
        } else {
            binding.fullNameContainer.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(walletOwner.address)) {
            binding.addressContainer.visibility = View.VISIBLE
            binding.addressValue.text = walletOwner.address
        } else {
            binding.addressContainer.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(walletOwner.city)) {
            binding.cityContainer.visibility = View.VISIBLE
            binding.cityValue.text = walletOwner.city
        } else {
            binding.cityContainer.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(walletOwner.state)) {
            binding.stateContainer.visibility = View.VISIBLE
            binding.stateValue.text = walletOwner.state
        } else {
            binding.stateContainer.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(walletOwner.postcode)) {
            binding.zipCodeContainer.visibility = View.VISIBLE
            binding.zipCodeValue.text = walletOwner.postcode
        } else {
            binding.zipCodeContainer.visibility = View.GONE
        }
    }

    /**
     * True when any of the seven fields is null or empty, the apartment included; the phone number
     * is not checked here.
     */
    private fun areMandatoryFieldEmpty(walletOwner: WalletOwner): Boolean {
        return TextUtils.isEmpty(walletOwner.countryCode)
                || TextUtils.isEmpty(walletOwner.fullName)
                || TextUtils.isEmpty(walletOwner.address)
                || TextUtils.isEmpty(walletOwner.apartment)
                || TextUtils.isEmpty(walletOwner.city)
                || TextUtils.isEmpty(walletOwner.state)
                || TextUtils.isEmpty(walletOwner.postcode)
    }

    private fun handleConfirmButton(enable: Boolean) {
        if (isUserWinner) {
            binding.shippingInfoMainContainer.visibility = View.VISIBLE
            binding.confirmButton.visibility = View.VISIBLE
            binding.confirmButton.setOnClickListener {
                mWalletOwner?.let {
                    onCheckoutPressed(it)
                }
            }
            // The winner gets the black style with white text; the non-winner branch sets the gray
            // style.
            binding.confirmButton.setBackgroundResource(R.drawable.rounded_color_black_white_24_radius)
            binding.confirmButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            // A winner who has already checked out still sees the shipping details but not the
            // button.
            if (mAuction.winnerCheckedOut == true){
                binding.confirmButton.visibility = View.GONE
            }

        } else {
            binding.confirmButton.visibility = View.GONE
            binding.shippingInfoMainContainer.visibility = View.GONE
            binding.confirmButton.setBackgroundResource(R.drawable.rounded_gray_white_black_24_radius)
            binding.confirmButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_darker
                )
            )
        }
    }

    /**
     * Requires a different set of fields from areMandatoryFieldEmpty: the phone number is required
     * and the apartment is not. A profile with every field except the apartment passes here and
     * sends the request; one missing only the phone number gets the toast instead.
     */
    private fun onCheckoutPressed(walletOwner: WalletOwner) {
        var isProfileCompleted = true
        val countryCode = walletOwner.countryCode
        val fullName = walletOwner.fullName
        val address = walletOwner.address
        val city = walletOwner.city
        val postCode = walletOwner.postcode
        val phoneNumber = walletOwner.phoneNumber

        if (countryCode.isNullOrEmpty() ||
            fullName.isNullOrEmpty() ||
            address.isNullOrEmpty() ||
            city.isNullOrEmpty() ||
            postCode.isNullOrEmpty() ||
            phoneNumber.isNullOrEmpty()
        ) {
            isProfileCompleted = false
        }

        if (isProfileCompleted) {
            // The auction id must be non-null at this point, otherwise the assertion throws before
            // any request is sent.
            val auctionId = mAuction.auctionId!!
            checkoutAuctionViewModel.checkoutConfirmation(CheckoutConfirmation(auctionId))
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.missing_shipping_information),
                Toast.LENGTH_LONG
            ).show()
        }

    }

    private fun updateView(auction: Item) {
        mAuction = auction
        // Compares the highest bidder id with the signed-in profile id; if mUser is null and
        // highestBidUserId is also null, both sides are null and the user is treated as the
        // winner.
        isUserWinner = auction.highestBidUserId == usersRepository.mUser?.userProfileId
        binding.tvProductDescription.text = auction.auctionProduct?.description

        if (isUserWinner) {
            // The same listener is attached again by handleConfirmButton when wallet data arrives,
            // so clicking behaves the same either way.
            binding.confirmButton.setOnClickListener {
                mWalletOwner?.let {
                    onCheckoutPressed(it)
                }
            }
        }
        setFinishedAuctionVIew(auction)
        // auctionProduct must be non-null; a null media list becomes an empty gallery.
        updateGallery(auction.auctionProduct!!.auctionMedia.orEmpty())
    }

    private fun setFinishedAuctionVIew(auction: Item) {
        binding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleMain).text =
            getString(R.string.my_winnings)
        binding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleRight).visibility =
            View.GONE
        // The right title is hidden just above, so this listener only fires if something else
        // makes it visible again.
        binding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleRight)
            .setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        PurchaseHistoryActivity::class.java
                    )
                )
            }

        binding.auctionsToolbar.findViewById<AppCompatImageView>(R.id.backArrowAuction)
            .setOnClickListener { requireActivity().onBackPressed() }
        binding.tvProductName.visibility = View.VISIBLE
        binding.tvProductName.text = auction.auctionProduct!!.name
        // The loader stays up until the first ldBids emission arrives.
        showLoader("Loading")
        auctionsViewModel.getAuctionBids(auction.auctionId, 1, 0)
        auctionsViewModel.ldBids.observe(viewLifecycleOwner, {
            hideLoader()
            // The first bid item is taken as the winner; an empty list shows the nobody-won text
            // and skips the profile link and the bidder picture.
            val winnerName =
                if (it.items.size > 0) (it.items[0] as AuctionBid).fullName else getString(R.string.nobody_won)
            // The winning user sees the your-max-bid text instead of their own name.
            binding.winnerName.text =
                if (isUserWinner) getString(R.string.your_max_bid) else winnerName
            if (it.items.size > 0) {
                val userId = (it.items[0] as AuctionBid).userId
                // The click casts the activity to AuctionsHistoryActivity to hide its toolbar, so
                // this link only works when hosted by that activity.
                binding.winnerName.setOnClickListener {
                    (activity as AuctionsHistoryActivity).findViewById<View>(R.id.auctionHistoryToolbar).visibility =
                        View.GONE

                    findNavController().navigate(
                        R.id.action_auctionsItemFragment_to_profileFragment,
                        bundleOf("USER_ID" to userId)
                    )
                }
            }
            // Shows the sponsor block only when the auction has a sponsor and then fills its name
            // and logo.
            binding.iSponsor.root.visibility =
                if (auction.auctionSponsor == null) View.GONE else View.VISIBLE
            if (binding.iSponsor.root.visibility == View.VISIBLE) {
                (binding.iSponsor.root as LinearLayout).gravity = Gravity.CENTER
                binding.iSponsor.tvSponsorName.text = auction.auctionSponsor!!.name
                setPicture(binding.iSponsor.ivSponsorLogo, auction.auctionSponsor!!.logo)
            }
            if (isUserWinner) {
                // For the winner the picture and celebrity marks come from the inherited user
                // rather than from the bid; nothing is shown if that user is null.
                if (user != null) {
                    if (user!!.isCelebrity) {
                        binding.winnerPicture.visibility = View.VISIBLE
                        binding.ivCelebIcon.visibility = View.VISIBLE
                        setProfilePicture(
                            binding.winnerPicture,
                            user?.picture
                        )

                        binding.vStarBackground.visibility = View.VISIBLE
                        binding.ivCelebIcon.visibility = View.VISIBLE

                    } else {
                        binding.winnerPicture.visibility = View.VISIBLE
                        binding.ivCelebIcon.visibility = View.GONE
                        setProfilePicture(
                            binding.winnerPicture,
                            user?.picture
                        )
                    }
                }
            } else if (it.items.size > 0) {
                binding.winnerPicture.visibility = View.VISIBLE
                setProfilePicture(
                    binding.winnerPicture,
                    (it.items[0] as AuctionBid).profileImageName
                )
            }
            // highestBid must be non-null; it is formatted as a token amount.
            binding.tvBid.text = formatTTUTokens(auction.highestBid!!)
            binding.iAuctionFinishedPanel.visibility = View.VISIBLE
            // endDateTime is parsed with Constants.formatter and shown as short weekday, day,
            // short month and 24-hour time, using the device's default locale.
            binding.iAuctionFinishedPanel.findViewById<EmojiAppCompatTextView>(R.id.tvEndDate).text =
                SimpleDateFormat("EEE, d MMM, HH:mm").format(
                    Constants.formatter.parse(auction.endDateTime)
                )
            // Shows totalCount from the response rather than the number of items returned.
            binding.iAuctionFinishedPanel.findViewById<EmojiAppCompatTextView>(R.id.tvBidsNum).text =
                it.totalCount.toString()
            binding.iAuctionFinishedPanel.findViewById<EmojiAppCompatTextView>(R.id.tvBidsNum)
                .setOnClickListener {
                    findNavController().navigate(
                        R.id.action_singleEndedAuctionFragment_to_auctionsItemBidsFragment,
                        bundleOf("auction" to auction)
                    )
                }

        })

    }

    /**
     * Adds a new page listener on each call; it is called once per onCreateView through
     * updateView.
     */
    private fun updateGallery(auctionMedia: List<AuctionMedia>) {
        binding.vpItemGallery.adapter = GalleryAdapter(auctionMedia, childFragmentManager)
        binding.vpItemGallery.addOnPageChangeListener(GalleryPageChangeListener())

    }

    /**
     * Called from onViewCreated but does nothing here; the layout is set up in onCreateView and
     * onViewCreated instead.
     */
    override fun configureLayout(view: View) {}

    override fun bindLayout() {}


}
