package rs.fensaria.app.tatatu.feature.wallet.api

import android.os.Bundle
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi
import rs.fensaria.app.tatatu.model.WalletData

class WalletApi: BaseApi() {

    /**
     * The wallet service over HTTP: the signed-in user's donation (the share of their earnings
     * they give back), as the wallet shows it and as the donation screen changes it.
     */
    interface WalletService {
        @GET("walletsvc/v1.0/donation")
        suspend fun getDonation(@Header("Authorization") authorization: String): Resource<WalletData>

        /** Answers with the donation as stored. */
        @POST("walletsvc/v1.0/donation")
        suspend fun postDonation(
            @Header("Authorization") authorization: String,
            @Body walletData: WalletData
        ): Resource<WalletData>
    }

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
