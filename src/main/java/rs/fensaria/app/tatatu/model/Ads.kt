/*
 * Pairs the ad URL lists with the integer minBeforeAdBreak.
 */
package rs.fensaria.app.tatatu.model

data class Ads(
        val adsUrl: AdsUrl,
        val minBeforeAdBreak: Int
)
