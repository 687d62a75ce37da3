/*
 * Declares the auction web service endpoints that the checkout flow uses: one GET for wallet-owner
 * data and two POSTs, one to update that data and one to confirm a checkout. Callers pass in the
 * complete Authorization header value.
 */
package rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.service

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.CheckoutConfirmation
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner

interface CheckoutAuctionsService {

    /**
     * The path starts with a slash, so Retrofit resolves it against the root of the base URL's
     * host.
     */
    @Headers("Content-Type: application/json")
    @GET("/auctwebsvc/Auction/GetWalletOwner")
    fun getWalletOwnerData(@Header("Authorization") authToken: String): Observable<WalletOwner>

    /**
     * Replies come back as a raw ResponseBody for the caller to read.
     */
    @Headers("Content-Type: application/json")
    @POST("/auctwebsvc/Auction/UpdateWalletOwner")
    fun updateWalletOwnerData(@Header("Authorization") authToken: String,
                              @Body updateWalletOwner: WalletOwner): Observable<ResponseBody>

    /**
     * The body is serialized by the converter registered on the Retrofit instance that creates
     * this service.
     */
    @POST("/auctwebsvc/Auction/Checkout")
    fun checkoutConfirmation(@Header("Authorization") authToken: String,
                             @Body checkoutConfirmation: CheckoutConfirmation): Observable<ResponseBody>

}
