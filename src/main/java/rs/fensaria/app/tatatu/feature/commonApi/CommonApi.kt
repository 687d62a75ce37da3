/*
 * Builds the request bundle for one page of a post timeline and sends it through the shared
 * tracker. The posts come back to the caller's listener, and the returned Observable only tells
 * how the sending went.
 */
package rs.fensaria.app.tatatu.feature.commonApi

import android.os.Bundle
import io.reactivex.Observable
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_TIMELINE
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi

/**
 * Calls shared by several features: the timelines of posts.
 */
class CommonApi : BaseApi() {

    /**
     * Which posts a timeline shows: the home page's, the user's feed, or the posts of one hashtag
     * or one location.
     */
    enum class TimelineType { HOME, TIMELINE, HASHTAGS, LOCATIONS }

    /**
     * Asks for one page of the [type] timeline seen by [userId]; [filter] is the hashtag or the
     * location title for those types. The posts reach [caller].
     */
    fun getTimeline(
        caller: OnServerMessageReceivedListener, userId: String?, type: TimelineType,
        skip: Int, limit: Int, filter: String? = null
    ): Observable<RequestStatus> {
        val bundle = Bundle().apply {
            // A null or blank user id leaves the key out.
            if (!userId.isNullOrBlank()) putString("userID", userId)
            putInt("skip", skip)
            putInt("limit", limit)
            // isHomePage is true only for HOME. [filter] goes in only for HASHTAGS, as hashtag,
            // and for LOCATIONS, as location; for the other types it is ignored.
            putBoolean("isHomePage", type == TimelineType.HOME)
            when (type) {
                TimelineType.HASHTAGS -> putString("hashtag", filter)
                TimelineType.LOCATIONS -> putString("location", filter)
                else -> Unit
            }
        }
        return tracker.callServer(
            SocketRequest(arrayOf(bundle), SERVER_OP_GET_TIMELINE, "GET TIMELINE call", caller = caller)
        )
    }
}
