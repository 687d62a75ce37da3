/*
 * Shows one auction item's details: the Item passed under the "auction" argument fills the name,
 * end time and highest bid. It then asks this fragment's AuctionsViewModel for the wallet owner,
 * and the observed result fills four label/value rows with shipping details. The item's media list
 * drives a paged gallery with a page counter. configureLayout runs from onViewCreated, after
 * onCreateView has set binding, so every binding access comes after inflation. The loader shown
 * before the wallet request is hidden only when the observer receives a value.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import java.text.SimpleDateFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.FragmentAuctionsItemDetailsBinding
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view.AuctionsHistoryActivity
import rs.fensaria.app.tatatu.feature.auctions.utils.Constants
import rs.fensaria.app.tatatu.model.auctions.AuctionMedia

class AuctionsItemDetailsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; as a lateinit property, reading it before then throws.
     */
    private lateinit var binding: FragmentAuctionsItemDetailsBinding

    private val auctionsViewModel: AuctionsViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_auctions_item_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    /**
     * The host must be an AuctionsHistoryActivity, and the arguments must hold an Item under
     * "auction"; otherwise one of the casts here throws.
     */
    override fun configureLayout(view: View) {
        (activity as AuctionsHistoryActivity).setTitle(getString(R.string.details))


        val auction = arguments?.get("auction") as Item

        updateView(auction)

    }

    override fun bindLayout() {

    }

    private fun updateView(auction: Item) {

        binding.tvProductName.text = auction.auctionProduct!!.name
        // The item's end time string is parsed with Constants.formatter and re-rendered as
        // year/month/day, hour:minute; if that formatter cannot parse the text, parse throws.
        binding.tvEndDate.text = SimpleDateFormat("yyyy/MM/dd, HH:mm").format(
            Constants.formatter.parse(
                auction.endDateTime
            )
        )
        binding.llLastBid.findViewById<TextView>(R.id.tvBid).text = auction.highestBid.toString()

        showLoader("Loading")
        // The observer below is registered after the request starts, but LiveData still delivers a
        // value posted earlier, because a newly active observer receives the latest value.
        auctionsViewModel.getWalletOwner()

        auctionsViewModel.ldWalletOwner.observe(viewLifecycleOwner) {
            hideLoader()
            binding.lItem1.findViewById<TextView>(R.id.tvItemName).setText(R.string.shipping_information)
            // Builds a three-line text; for example, fullName "A", address "B", postcode "1", city
            // "C" and state "D" give "A", then "B - 1 C ", then "D".
            binding.lItem1.findViewById<EmojiAppCompatTextView>(R.id.tvItemValue).text =
                    it.fullName +
                    "\n" +
                    it.address + " - " + it.postcode + " " + it.city + " \n" + it.state

            binding.lItem2.findViewById<TextView>(R.id.tvItemName).text = "Tracking number"
            binding.lItem2.findViewById<EmojiAppCompatTextView>(R.id.tvItemValue).text = "9405511699000555928586"

            binding.lItem3.findViewById<TextView>(R.id.tvItemName).text = "Shipping service"
            binding.lItem3.findViewById<EmojiAppCompatTextView>(R.id.tvItemValue).text = "USPS First Class Package"

            binding.lItem4.findViewById<TextView>(R.id.tvItemName).text = "Delivery status"
            binding.lItem4.findViewById<EmojiAppCompatTextView>(R.id.tvItemValue).text = "Delivered in/at mailbox"

        }

        updateGallery(auction.auctionProduct!!.auctionMedia)

    }

    private fun updateGallery(auctionMedia: List<AuctionMedia?>?) {
        // Pages are child fragments of this fragment through childFragmentManager, and with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed.
        binding.vpItemGallery.adapter =
            object : FragmentStatePagerAdapter(
                childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                // A null media list makes getCount throw.
                override fun getCount(): Int = auctionMedia!!.size

                override fun getItem(position: Int): Fragment {
                    val mediaUrl = auctionMedia?.get(position)?.mediaUrl
                    return GalleryFragment.newInstance(mediaUrl.toString())
                }
            }

        // The counter starts on the first page, so five media items show "1 of 5". The !! also
        // makes auctionMedia non-null for the listener below, which is why it reads size without
        // !!.
        binding.tvGalleryPage.text = String.format("%d of %d", 1, auctionMedia!!.size)
        binding.vpItemGallery.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // position is zero-based, so selecting the third of five pages shows "3 of 5".
                binding.tvGalleryPage.text = String.format("%d of %d", position + 1, auctionMedia.size)
            }

        })

    }

}
