/*
 * Declares a callback for passing a media aspect ratio, either part possibly null.
 */
package rs.fensaria.app.tatatu.feature.post.timeline.adapter

interface MediaFrameHolder {

    fun updateMediaFrame(aspectRatio: Pair<Int?, Int?>)

}
