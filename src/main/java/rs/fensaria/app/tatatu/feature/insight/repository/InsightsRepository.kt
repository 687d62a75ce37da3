/*
 * Passes insight requests straight through to InsightsApi with no caching or mapping, so callers
 * get the same Observable of request status and replies still arrive at their listener.
 */
package rs.fensaria.app.tatatu.feature.insight.repository

import io.reactivex.Observable

import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.feature.insight.api.InsightsApi

class InsightsRepository(val insightsApi: InsightsApi) {

    fun getInsights(caller: OnServerMessageReceivedListener): Observable<RequestStatus> {
        return insightsApi.getInsights(caller)
    }


    /**
     * The defaults match InsightsApi's, so leaving out skip, limit or sorting here sends the same
     * values as leaving them out there.
     */
    fun getInsightsDetail(
        caller: OnServerMessageReceivedListener,
        type: String,
        period: String,
        skip: Int = 0,
        limit: Int = 18,
        sorting: String = "newest"
    ): Observable<RequestStatus> {

        return insightsApi.getInsightsDetail(caller, type, period, skip, limit, sorting)

    }

}
