/*
 * Stand-in (stubs/) for Google Mobile Ads: an ad request (targeting is not kept: no ads are served).
 */
package com.google.android.gms.ads.admanager

class AdManagerAdRequest private constructor() {
    class Builder {
        fun build() = AdManagerAdRequest()
    }
}
