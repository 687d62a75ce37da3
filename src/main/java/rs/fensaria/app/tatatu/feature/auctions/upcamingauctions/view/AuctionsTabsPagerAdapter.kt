/*
 * Supplies a pager with three fixed tabs in order: live, upcoming and ended auctions. getPageTitle
 * reads each title from string resources and returns null when no Context was given or the
 * position is outside 0–2. getItem builds a new fragment for the position and treats any position
 * above 1 as the ended tab. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page
 * reaches the resumed state.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.auctions.view.LiveAuctionTabListFragment

/**
 * fm is nullable but forced with !!, so passing null throws NullPointerException at construction.
 */
class AuctionsTabsPagerAdapter(private val mContext: Context?, fm: FragmentManager?)
    : FragmentPagerAdapter(fm!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? =
            when (position) {
                0 -> mContext?.getString(R.string.tab_live)
                1 -> mContext?.getString(R.string.tab_upcoming)
                2 -> mContext?.getString(R.string.tab_ended)
                else -> null
            }


    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> LiveAuctionTabListFragment()
            1 -> UpcomingAuctionFragment()
            else -> EndedAuctionFragment()
        }
    }

    /**
     * This count must match the branches in getPageTitle and getItem.
     */
    override fun getCount(): Int {
        return 3
    }
}
