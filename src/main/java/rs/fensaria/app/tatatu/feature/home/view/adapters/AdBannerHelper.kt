/*
 * Keeps a cache of ad banner views keyed by integer, creating each view on demand and starting its
 * ad load right away. The constructor pre-fills keys 0 up to initialPool minus one. getAdView
 * returns the cached view for a key, creating it first if absent, so one key always yields the
 * same view instance.
 */
package rs.fensaria.app.tatatu.feature.home.view.adapters

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import rs.fensaria.app.tatatu.core.util.LogUtils

class AdBannerHelper (val context : Context, initialPool: Int) {

    /**
     * Entries are added here but this class never removes them.
     */
    var bannerViewsMap = mutableMapOf<Int, AdManagerAdView>()

    init {
        // A zero or negative pool creates nothing. A pool of 3 creates keys 0, 1 and 2.
        if (initialPool > 0) {
            for (i in 0 until initialPool) {
                bannerViewsMap[i] = createAdBannerView()
            }
        }
    }

    private fun createAdBannerView() : AdManagerAdView {
        val admanagerWidth = AdSize.FLUID
        val adView = AdManagerAdView(context)
        adView.adUnitId = "/00000000/YOUR_AD_UNIT_ID"
        adView.setAdSize(admanagerWidth)

        val adRequest = AdManagerAdRequest.Builder().build()

        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                LogUtils.e("GoogleAdsError", adError.toString())
                // Besides being logged, the failure is stored on the view's tag.
                adView.tag = adError
            }
        }

        // Loading begins as soon as the view is made, before it is attached to any layout.
        adView.loadAd(adRequest)

        return adView
    }
    fun getAdView(position: Int) : AdManagerAdView {
        return if (!bannerViewsMap.containsKey(position)) {
            bannerViewsMap[position] = createAdBannerView()
            bannerViewsMap[position]!!
        } else {
            bannerViewsMap[position]!!
        }
    }
}
