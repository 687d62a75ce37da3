/*
 * Stand-in (stubs/) for Google Mobile Ads' Ad Manager banner: the ad service is not rebuilt, so
 * no ad is ever served. loadAd() needs the ad unit id and size set (as the SDK does), then reports
 * onAdFailedToLoad with ERROR_CODE_NO_FILL on the main thread; the view stays empty.
 */
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

class AdManagerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var size: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    fun getAdSize(): AdSize? = size

    /**
     * The request is ignored here; in Google Mobile Ads, loadAd sends it to the ad server, which
     * may fill it.
     */
    fun loadAd(request: AdManagerAdRequest) {
        check(adUnitId != null && size != null) { "The ad size and ad unit ID must be set before loadAd is called." }
        Handler(Looper.getMainLooper()).post {
            adListener?.onAdFailedToLoad(LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"))
        }
    }
}
