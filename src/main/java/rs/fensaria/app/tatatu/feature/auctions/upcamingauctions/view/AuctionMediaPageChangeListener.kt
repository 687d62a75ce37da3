package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view

import androidx.viewpager.widget.ViewPager

/**
 * The ended auction's gallery pager's page listener. A page change asks for nothing more.
 */
class AuctionMediaPageChangeListener : ViewPager.SimpleOnPageChangeListener()
