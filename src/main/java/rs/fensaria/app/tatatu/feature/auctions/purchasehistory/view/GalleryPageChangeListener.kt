package rs.fensaria.app.tatatu.feature.auctions.purchasehistory.view

import androidx.viewpager.widget.ViewPager

/**
 * The gallery pager's page listener. A page change asks for nothing more: the dots indicator
 * follows the pager by itself.
 */
class GalleryPageChangeListener : ViewPager.SimpleOnPageChangeListener()
