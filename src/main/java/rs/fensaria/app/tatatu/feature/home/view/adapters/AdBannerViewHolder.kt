/*
 * Shows a cached ad banner inside a row's container. bindAdBanner takes the helper's view for the
 * slot position / 3, so three consecutive positions share one banner key. onBind does nothing, so
 * the banner is set only through bindAdBanner.
 */
package rs.fensaria.app.tatatu.feature.home.view.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.feature.home.view.HomePageFragmentV2
import rs.fensaria.app.tatatu.feature.post.timeline.fragment.PostTimelineFragment
import rs.fensaria.app.tatatu.model.Post

class AdBannerViewHolder(val fragment: HomePageFragmentV2, itemView: View) :
    BaseViewHolder<Post, PostTimelineFragment.PostTimelineListener>(itemView) {
    /**
     * Remembers the banner added last time, so that a rebind can take it out of the container.
     */
    private var boundAdView: View? = null

    override fun getImageViewsToRecycle(): Set<ImageView> = emptySet()

    override fun onBind(item: Post, listener: PostTimelineFragment.PostTimelineListener?) {

    }

    fun bindAdBanner(adBannerHelper: AdBannerHelper, position: Int) {
        // Positions 6, 7 and 8 all map to key 2.
        val adView = adBannerHelper.getAdView(position / 3)
        val container = itemView.findViewById(R.id.clBannerContainer) as ConstraintLayout
        // The banner shown by this holder's previous binding is taken out of its container first.
        boundAdView?.let { if (it.parent === container) container.removeView(it) }
        // The helper hands out one shared view per key, and that view may still sit in another
        // holder's container. Android refuses to add a view that already has a parent.
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        container.addView(adView)
        boundAdView = adView
    }

}
