/*
 * Stand-in (stubs/) for Google Mobile Ads (play-services-ads): the ad service is not rebuilt.
 * What a banner reports about its loads (see admanager.AdManagerAdView).
 */
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdOpened() {}
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdImpression() {}
}
