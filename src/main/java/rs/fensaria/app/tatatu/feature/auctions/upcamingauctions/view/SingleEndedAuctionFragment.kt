/*
 * Shows a finished auction: product name, description and media gallery, the winner, highest bid,
 * end date, bid count and sponsor, plus the shipping details and a checkout button when the
 * signed-in user won. onViewCreated runs configureLayout, which reads the "auction" argument and
 * passes it to updateView; updateView stores mAuction, works out isUserWinner and asks
 * AuctionsViewModel for the bids that fill the winner panel. Each onResume requests the wallet
 * owner, whose observer fills the shipping fields and sets up the button. Tapping the button leads
 * to onCheckoutPressed, which sends a CheckoutConfirmation; the confirmation observer hides the
 * button and opens the thank-you dialog.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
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
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.databinding.SingleAuctionItemBinding
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.CheckoutConfirmation
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.viewmodel.CheckoutAuctionViewModel
import rs.fensaria.app.tatatu.feature.auctions.purchasehistory.view.PurchaseHistoryActivity
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item
import rs.fensaria.app.tatatu.feature.auctions.utils.Constants
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionsViewModel
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.auctions.AuctionBid
import rs.fensaria.app.tatatu.model.auctions.AuctionMedia

/** Fragment that displays info of an ended auction ([Item]) */
class SingleEndedAuctionFragment : BaseFragment() {
    // View Binding instance
    private lateinit var binding : SingleAuctionItemBinding
    /**
     * Kept so openCheckoutThankYouDialog can skip building a second dialog while one is still
     * showing; it can also be read or replaced from outside.
     */
    private var checkoutThankYouDialog: Dialog? = null

    // Dependencies
    private val usersRepository : UsersRepository by inject()
    private val auctionsViewModel : AuctionsViewModel by viewModel()
    private val checkoutAuctionViewModel : CheckoutAuctionViewModel by viewModel()

    /**
     * Set in updateView, before either observer can run, and read by handleConfirmButton and the
     * bids observer to choose the winner or non-winner layout.
     */
    private var isUserWinner = false

    /**
     * Assigned in updateView; the observers, the checkout request and the navigation bundles all
     * read it, so any use before configureLayout throws UninitializedPropertyAccessException.
     */
    private lateinit var mAuction: Item
    /**
     * Stays null until the first non-null wallet response, so until then a click on the confirm
     * button does nothing.
     */
    private var mWalletOwner: WalletOwner? = null

    override fun bindLayout() {}

    override fun configureLayout(view: View) {
        // get auction item
        val auction = arguments?.get("auction") as Item
        updateView(auction)
    }

    override fun onResume() {
        super.onResume()
        // hide the host activity's toolbar
        (activity as AuctionsHistoryActivity).showOrHideToolbar(false)
        // This runs on every resume, so after returning from the shipping info screen the fields
        // are loaded again with the edited data.
        checkoutAuctionViewModel.getWalletOwnerData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // binding has to exist before onViewCreated calls configureLayout, which writes to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.single_auction_item, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers are registered, so mAuction and isUserWinner are already set
        // when handleConfirmButton reads them.
        configureLayout(view)

        checkoutAuctionViewModel.walletOwnerResponse.observe(viewLifecycleOwner) {
            // A null response is ignored, so the fields and button keep their previous state.
            if (it != null) {
                mWalletOwner = it
                fillShippingInfoFields(it)
                handleConfirmButton(areMandatoryFieldEmpty(it))
            }
        }

        // Any emission, whatever its value, counts as a completed checkout.
        checkoutAuctionViewModel.checkoutConfirmationResponse.observe(viewLifecycleOwner) {
            binding.confirmButton.visibility = View.GONE
            openCheckoutThankYouDialog(mAuction)
        }

        binding.addShippingInfoButton.setOnClickListener {
            findNavController().navigate(
                R.id.action_singleEndedAuctionFragment_to_checkoutShippingInfoFragment,
                bundleOf("auction" to mAuction)
            )
        }

    }


    private fun openCheckoutThankYouDialog(auction : Item) {
        // This guard stops a new dialog from stacking on top of one still showing, for example
        // when the confirmation LiveData re-delivers its value after a view recreation.
        if(checkoutThankYouDialog?.isShowing == true) return
        val mBuilder = Dialog(requireContext())

        val dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.checkout_thank_you_v2, null, false)
        val tvAuctionName = dialogView.findViewById<MaterialTextView>(R.id.tvAuctionNameDialog)
        tvAuctionName.text = auction.auctionProduct?.name

        // The transparent window background lets the shape drawn by the inflated layout show
        // instead of the default dialog frame.
        mBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBuilder.setContentView(dialogView)
        mBuilder.setCancelable(true)
        checkoutThankYouDialog = mBuilder
        mBuilder.show()
    }

    private fun fillShippingInfoFields(walletOwner: WalletOwner) {
        // Prepare Country
        if (!TextUtils.isEmpty(walletOwner.countryCode)) {
            binding.countryContainer.visibility = View.VISIBLE
            binding.countryValue.text = walletOwner.countryCode
        } else {
            binding.countryContainer.visibility = View.GONE
        }

        // Prepare Full Name
        if (!TextUtils.isEmpty(walletOwner.fullName)) {
            binding.fullNameContainer.visibility = View.VISIBLE
            binding.fullNameValue.text = walletOwner.fullName
        } else {
            binding.fullNameContainer.visibility = View.GONE
        }

        // Prepare Address
        if (!TextUtils.isEmpty(walletOwner.address)) {
            binding.addressContainer.visibility = View.VISIBLE
            binding.addressValue.text = walletOwner.address
        } else {
            binding.addressContainer.visibility = View.GONE
        }

        // Prepare City
        if (!TextUtils.isEmpty(walletOwner.city)) {
            binding.cityContainer.visibility = View.VISIBLE
            binding.cityValue.text= walletOwner.city
        } else {
            binding.cityContainer.visibility = View.GONE
        }

        // Prepare State
        if (!TextUtils.isEmpty(walletOwner.state)) {
            binding.stateContainer.visibility = View.VISIBLE
            binding.stateValue.text = walletOwner.state
        } else {
            binding.stateContainer.visibility = View.GONE
        }

        // Prepare Zip Code
        if (!TextUtils.isEmpty(walletOwner.postcode)) {
            binding.zipCodeContainer.visibility = View.VISIBLE
            binding.zipCodeValue.text = walletOwner.postcode
        } else {
            binding.zipCodeContainer.visibility = View.GONE
        }
    }

    private fun onCheckoutPressed(walletOwner: WalletOwner) {
        // Make sure user has completed his wallet
        if (listOf(
                walletOwner.countryCode,
                walletOwner.fullName,
                walletOwner.address,
                walletOwner.city,
                walletOwner.postcode,
                walletOwner.phoneNumber
            ).none { it.isNullOrEmpty() }
        ) {
            // Let's call proceed to checkout
            checkoutAuctionViewModel.checkoutConfirmation(CheckoutConfirmation(mAuction.auctionId!!))
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.missing_shipping_information),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun getCheckoutThankYouDialog(): Dialog? {
        return checkoutThankYouDialog
    }

    fun setCheckoutThankYouDialog(checkoutThankYouDialog: Dialog?) {
        this.checkoutThankYouDialog = checkoutThankYouDialog
    }


    /**
     * Returns true when any of these seven fields is null or empty. A wallet whose only blank
     * field is apartment still returns true.
     */
    private fun areMandatoryFieldEmpty(walletOwner: WalletOwner): Boolean {
        return (TextUtils.isEmpty(walletOwner?.countryCode) ||
                TextUtils.isEmpty(walletOwner?.fullName) ||
                TextUtils.isEmpty(walletOwner?.address) ||
                TextUtils.isEmpty(walletOwner?.apartment) ||
                TextUtils.isEmpty(walletOwner?.city) ||
                TextUtils.isEmpty(walletOwner?.state) ||
                TextUtils.isEmpty(walletOwner?.postcode))
    }

    private fun handleConfirmButton(enable: Boolean) {
        // For the winner, both the shipping panel and the confirm button are shown, and clicks go
        // through the latest mWalletOwner. The button is hidden again when the auction is already
        // marked as checked out.
        if (isUserWinner) {
            binding.shippingInfoMainContainer.visibility = View.VISIBLE
            binding.confirmButton.visibility = View.VISIBLE
            binding.confirmButton.setOnClickListener { mWalletOwner?.let { onCheckoutPressed(it) } }
            binding.confirmButton.setBackgroundResource(R.drawable.rounded_color_black_white_24_radius)
            binding.confirmButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            // winnerCheckedOut is a nullable Boolean, so only an explicit true hides the button;
            // null and false leave it visible.
            if (mAuction.winnerCheckedOut == true) {
                binding.confirmButton.visibility = View.GONE
            }

        } else {
            binding.confirmButton.visibility = View.GONE
            binding.shippingInfoMainContainer.visibility = View.GONE
            binding.confirmButton.setBackgroundResource(R.drawable.rounded_gray_white_black_24_radius)
            binding.confirmButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_darker))
        }
    }

    private fun updateView(auction : Item) {

        mAuction = auction
        // prepare product description
        isUserWinner = auction.highestBidUserId == usersRepository.mUser?.userProfileId
        binding.tvProductDescription.text = auction.auctionProduct?.description

        if (isUserWinner) {
            // This listener is attached before any wallet data has arrived; handleConfirmButton
            // attaches an equivalent one later.
            binding.confirmButton.setOnClickListener { mWalletOwner?.let { onCheckoutPressed(it) } }
            binding.confirmButton.setBackgroundResource(R.drawable.rounded_color_black_white_24_radius)
            binding.confirmButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            binding.confirmButton.setBackgroundResource(R.drawable.rounded_gray_white_black_24_radius)
            binding.confirmButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_darker))
        }

        setFinishedAuctionVIew(auction)
        // The !! throws if the auction has no product. A null media list becomes an empty gallery.
        updateGallery(auction.auctionProduct!!.auctionMedia.orEmpty())
    }

    private fun setFinishedAuctionVIew(auction: Item) {
        binding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleMain)
            .text = getString(R.string.ended_auctions_title)
        binding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleRight)
            .text = getString(R.string.my_winnings)
        binding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleRight)
            .setOnClickListener {
                startActivity(Intent(requireContext(), PurchaseHistoryActivity::class.java))
            }

        binding.auctionsToolbar.findViewById<AppCompatImageView>(R.id.backArrowAuction)
            .setOnClickListener {
                requireActivity().onBackPressed()
            }

        binding.tvProductName.visibility = View.VISIBLE
        binding.tvProductName.text = auction.auctionProduct!!.name

        // Call & observe API for winner info
        showLoader("Loading")
        auctionsViewModel.getAuctionBids(auction.auctionId, 1, 0)
        // The first returned bid is treated as the winning one. totalCount supplies the bid count
        // shown further down.
        auctionsViewModel.ldBids.observe(viewLifecycleOwner) { bids ->
            hideLoader()
            // With at least one bid, this shows the first bidder's full name; otherwise it shows
            // the nobody-won text. When the current user won, the next line replaces either with
            // the your-max-bid label.
            binding.winnerName.text = if(bids.items.size > 0) (bids.items[0] as AuctionBid).fullName else getString(R.string.nobody_won)
            if(isUserWinner) binding.winnerName.text = getString(R.string.your_max_bid)

            if (bids.items.size > 0) {
                val userID = (bids.items[0] as AuctionBid).userId
                binding.winnerName.setOnClickListener {
                    (activity as AuctionsHistoryActivity).findViewById<View>(R.id.auctionHistoryToolbar).visibility = View.GONE
                    findNavController().navigate(
                        R.id.action_singleEndedAuctionFragment_to_profileFragment,
                        bundleOf("USER_ID" to userID)
                    )
                }
            }

            // set Sponsor stuff
            binding.iSponsor.root.visibility = if (auction.auctionSponsor != null) {
                (binding.iSponsor.root as LinearLayout).gravity = Gravity.CENTER
                // The when-style expression assigns the sponsor panel's visibility: the sponsor's
                // name and logo are filled in and the panel is shown, or the panel is hidden when
                // there is no sponsor.
                val sponsor = auction.auctionSponsor!!
                binding.iSponsor.tvSponsorName.text = sponsor.name
                binding.iSponsor.ivSponsorLogo.setPicture(sponsor.logo)
                View.VISIBLE
            } else View.GONE

            // Start profile stuff
            if (isUserWinner) {
                // The winner sees their own picture, with the star background and icon if they are
                // a celebrity. If getUser() returns null, nothing is changed.
                getUser()?.let {
                    if (it.isCelebrity) {
                        binding.winnerPicture.visibility = View.VISIBLE
                        binding.ivCelebIcon.visibility = View.VISIBLE
                        binding.winnerPicture.setProfilePicture(it.picture)
                        binding.vStarBackground.visibility = View.VISIBLE
                        binding.ivCelebIcon.visibility = View.VISIBLE
                    } else {
                        binding.winnerPicture.visibility = View.VISIBLE
                        binding.ivCelebIcon.visibility = View.GONE
                        binding.winnerPicture.setProfilePicture(it.picture)
                    }
                }
            } else {
                if(bids.items.size > 0) {
                    binding.winnerPicture.visibility = View.VISIBLE
                    // A non-winner sees the top bidder's picture, taken from that bid's
                    // profileImageName.
                    binding.winnerPicture.setProfilePicture((bids.items[0] as AuctionBid).profileImageName)
                }
            }

            // Left empty when highestBid is null, as when the auction received no bids.
            binding.tvBid.text = auction.highestBid?.formatTTUTokens() ?: ""

            binding.iAuctionFinishedPanel.visibility = View.VISIBLE
            // endDateTime is parsed with Constants.formatter and shown in a day, date and 24-hour
            // time pattern in the default locale. A string that does not match makes parse throw
            // ParseException.
            binding.iAuctionFinishedPanel.findViewById<EmojiAppCompatTextView>(R.id.tvEndDate)
                .text = SimpleDateFormat("EEE, d MMM, HH:mm")
                .format(Constants.formatter.parse(auction.endDateTime))
            binding.iAuctionFinishedPanel.findViewById<EmojiAppCompatTextView>(R.id.tvBidsNum)
                .text = bids.totalCount.toString()

            binding.iAuctionFinishedPanel.findViewById<EmojiAppCompatTextView>(R.id.tvBidsNum)
                .setOnClickListener {
                    // Tapping the count opens the full bid list for this auction.
                    findNavController().navigate(R.id.action_singleEndedAuctionFragment_to_auctionsItemBidsFragment,
                        bundleOf("auction" to auction)
                    )
                }
        }
    }

    /** Update view Pager for gallery */
    private fun updateGallery(auctionMedia: List<AuctionMedia>) {
        // childFragmentManager ties the gallery pages to this fragment's lifecycle rather than the
        // activity's.
        binding.vpItemGallery.adapter = AuctionMediaPagerAdapter(auctionMedia, childFragmentManager)
        // Each call adds another listener. updateView, and so this method, runs once per view
        // creation.
        binding.vpItemGallery.addOnPageChangeListener(AuctionMediaPageChangeListener())
    }


}
