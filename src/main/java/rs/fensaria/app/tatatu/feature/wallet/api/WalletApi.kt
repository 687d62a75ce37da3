package rs.fensaria.app.tatatu.feature.wallet.api

import android.os.Bundle
import io.reactivex.Observable
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi

class WalletApi: BaseApi() {

    /**
     * Method used to perform get currency conversion rate query to backend.
     */
    fun getCurrencyConversionRate( caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> {
        // The bundle is sent as the single request argument, and the string labels the request.
        val request = SocketRequest(
                arrayOf(bundle),
                4001,
                "Get Currency Conversion Rate",
                null, null, caller, false)
        // The caller is given to the request, and the returned stream carries request status.
        return tracker.callServer(request)
    }

}
