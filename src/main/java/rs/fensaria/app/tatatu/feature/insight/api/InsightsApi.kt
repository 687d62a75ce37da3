/*
 * Builds socket requests for a user's insight data and hands them to the inherited tracker, which
 * returns an Observable of the request status while replies go to the given listener. Each request
 * carries one Bundle, and both methods put the signed-in user's id from preferences into it under
 * "userID".
 */
package rs.fensaria.app.tatatu.feature.insight.api

import android.os.Bundle

import io.reactivex.Observable

import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.connection.webSocket.WebSocketTracker
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_INSIGHTS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_INSIGHTS_DETAIL
import rs.fensaria.app.tatatu.core.api.BaseApi
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import org.koin.core.inject

class InsightsApi : BaseApi() {

    /** The signed-in user, whose insights the requests ask for ("userID"). */
    private val preferenceHelper: PreferenceHelper by inject()


    /**
     * Request 1200 sends one bundle holding only the signed-in user ("userID").
     */
    fun getInsights(caller: OnServerMessageReceivedListener): Observable<RequestStatus> {

        return tracker.callServer(
            SocketRequest(
                bundles = arrayOf(Bundle().apply { putString("userID", preferenceHelper.userId) }),
                callCode = SERVER_OP_GET_INSIGHTS,
                logTag = "GET INSIGTHS call",
                caller = caller
            )
        )


    }


    /**
     * Sends the same user id plus the insight type, period, paging window and sort order, so a
     * screen can page through one kind of insight.
     */
    fun getInsightsDetail(caller: OnServerMessageReceivedListener, type: String, period: String, skip: Int = 0,
                          limit: Int = 18, sorting: String = "newest"): Observable<RequestStatus> {

        return tracker.callServer(
            SocketRequest(
                bundles = arrayOf(Bundle().apply {
                    putString("userID", preferenceHelper.userId)
                    putString("type", type)
                    putString("period", period)
                    // A negative skip is sent as 0, e.g. skip -3 goes out as 0.
                    putInt("skip", if (skip > -1) skip else 0)
                    // A limit of zero or less is replaced by skip, not by the default 18, e.g.
                    // skip 36 with limit 0 sends limit 36.
                    putInt("limit", if (limit > 0) limit else skip)
                    putString("sorting", sorting)
                }),
                callCode = SERVER_OP_GET_INSIGHTS_DETAIL,
                caller = caller,
                logTag = "GET INSIGTHS DETAIL call"
            )
        )

    }


}
