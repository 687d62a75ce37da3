/*
 * Feeds the live auction's ViewPager one GalleryFragment per media item, taken from the model in
 * the signalr package.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionMedia

/** The pages of a live auction's gallery: one GalleryFragment per picture. */
class GalleryAdapter(private val auctionMedia: List<AuctionMedia>, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = auctionMedia.size

    /**
     * mediaUrl is passed as it is. Only the visible page is resumed, and pages are rebuilt here
     * after they have been destroyed.
     */
    override fun getItem(position: Int): Fragment = GalleryFragment.newInstance(auctionMedia[position].mediaUrl)
}
