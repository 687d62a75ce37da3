/*
 * Stand-in (stubs/) for Google Mobile Ads: why an ad did not load.
 */
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String, val domain: String) {
    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }

    override fun toString() = "{ \"Code\": $code, \"Message\": \"$message\", \"Domain\": \"$domain\" }"
}
