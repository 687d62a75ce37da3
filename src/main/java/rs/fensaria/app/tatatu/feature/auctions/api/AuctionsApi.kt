/*
 * Declares the HTTP endpoints of an auction web service as three Retrofit service interfaces
 * grouped under one BaseApi subclass: auctions with their bids, history and wallet owner, then
 * auction products, then sponsors. Each method describes one request that Retrofit builds from its
 * annotations. The caller subscribes to the returned Observable, which emits the decoded body, or
 * to the Completable, which only signals completion. A null query argument leaves that parameter
 * out, so callers send only the filters they need.
 */
package rs.fensaria.app.tatatu.feature.auctions.api

import io.reactivex.Completable
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rs.fensaria.app.tatatu.core.api.BaseApi
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.AuctionHistory
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.PHItemWrapper
import rs.fensaria.app.tatatu.model.auctions.Auction
import rs.fensaria.app.tatatu.model.auctions.AuctionBids
import rs.fensaria.app.tatatu.model.auctions.AuctionProduct as AuctionProductModel
import rs.fensaria.app.tatatu.model.auctions.AuctionSponsor as AuctionSponsorModel
import rs.fensaria.app.tatatu.model.auctions.BidRequest
import rs.fensaria.app.tatatu.model.auctions.CheckoutRequest
import rs.fensaria.app.tatatu.model.auctions.CompletedAuctionResult
import rs.fensaria.app.tatatu.model.auctions.DeleteRequest
import rs.fensaria.app.tatatu.model.auctions.TaTaTuWalletOwner

/**
 * Adds nothing to BaseApi in its body and serves only to group the nested interfaces, whose
 * implementations Retrofit generates.
 */
class AuctionsApi : BaseApi() {

    interface Auctions {
        /**
         * A List argument becomes a repeated parameter, so a sortBy of Name and StartDate sends
         * SortBy=Name&SortBy=StartDate. With every argument null, the request goes to the bare
         * path.
         */
        @GET("/auctwebsvc/Auction/Get")
        fun getAuction(@Query("Status") status: String? ,
                       @Query("StartDateFrom") startDateFrom: String?,
                       @Query("StartDateTo") startDateTo: String?,
                       @Query("SortBy") sortBy: List<String>?,
                       @Query("SortDesc") sortDesc: Boolean?,
                       @Query("MaxResultCount") maxResultCount: Int?,
                       @Query("SkipCount") skipCount: Int?): Observable<List<Auction>>

        /**
         * Shares its path with getAuction and searchEndedAuctions but decodes AuctionHistory
         * instead of a list. Query keys are sent exactly as written, including the lower-case
         * sortBy here.
         */
        @GET("/auctwebsvc/Auction/Get")
        fun getAuctionHistory(@Header("Authorization") authToken: String,
                              @Query("Status") status: String?,
                              @Query("sortBy") sortBy: String?,
                              @Query("sortDesc") sortDesc: Boolean?): Observable<AuctionHistory>

        @GET("/auctwebsvc/Auction/Get")
        fun searchEndedAuctions(@Header("Authorization") authToken: String,
                                @Query("Status") status: String?,
                                @Query("SortBy") sortBy: String?,
                                @Query("SortDesc") sortDesc: Boolean?,
                                @Query("Name") name: String?,
                                @Query("MaxResultCount") maxResultCount: Int?,
                                @Query("SkipCount") skipCount: Int?): Observable<AuctionHistory>

        /**
         * The id goes into the path, so getAuctionByID(token, 42) requests
         * /auctwebsvc/Auction/Get/42. The token string is sent unchanged as the Authorization
         * header.
         */
        @GET("/auctwebsvc/Auction/Get/{id}")
        fun getAuctionByID(@Header("Authorization") authToken: String,
                           @Path("id") id: Int): Observable<Item>

        @GET("/auctwebsvc/Auction/WonAuctions")
        fun getPurchaseHistory(@Header("Authorization") authToken: String,
                               @Query("sortBy") sortBy: String?,
                               @Query("sortDesc") sortDesc: Boolean?): Observable<PHItemWrapper>

        @GET("/auctwebsvc/Auction/WonAuctions")
        fun searchPurchaseHistory(@Header("Authorization") authToken: String,
                           @Query("SortBy") sortBy: String?,
                           @Query("SortDesc") sortDesc: Boolean?,
                           @Query("Name") name: String?,
                           @Query("MaxResultCount") maxResultCount: Int?,
                           @Query("SkipCount") skipCount: Int?): Observable<PHItemWrapper>

        /**
         * For example, getBidsByAuctionID(token, 7, 20, null) requests
         * GetBids?AuctionID=7&MaxResultCount=20 and leaves out SkipCount.
         */
        @GET("/auctwebsvc/Auction/GetBids")
        fun getBidsByAuctionID(@Header("Authorization") authToken: String,
                               @Query("AuctionID") auctionID: Int?,
                               @Query("MaxResultCount") maxResultCount: Int?,
                               @Query("SkipCount") skipCount: Int?): Observable<AuctionBids>

        @POST("/auctwebsvc/Auction/Update")
        fun update(@Body auction: Auction): Observable<Auction>

        /**
         * This declaration adds no Authorization header. The dates are passed as ready-formatted
         * strings, so their format is up to the caller.
         */
        @GET("/auctwebsvc/Auction/CompletedAuctionReport")
        fun completedAuctionReport(@Query("EndDateTimeFrom") endDateTimeFrom: String?,
                                   @Query("EndDateTimeTo") endDateTimeTo: String?,
                                   @Query("WinnerCheckedOut") winnerCheckedOut: Boolean?,
                                   @Query("MaxResultCount") maxResultCount: Int?,
                                   @Query("SkipCount") skipCount: Int?): Observable<List<CompletedAuctionResult>>

        @GET("/auctwebsvc/Auction/GetWalletOwner")
        fun getWalletOwner(@Header("Authorization") authToken: String): Observable<TaTaTuWalletOwner>

        /**
         * A Completable carries no body: it completes on a successful status and errors otherwise.
         */
        @POST("/auctwebsvc/Auction/UpdateWalletOwner")
        fun updateWalletOwner(@Body walletOwner: TaTaTuWalletOwner): Completable

        /**
         * Returns the raw ResponseBody instead of a model, so the caller parses it and must close
         * it to release the connection.
         */
        @POST("/auctwebsvc/Auction/Bid")
        fun bid(@Header("Authorization") authToken: String,
                @Body bidRequest: BidRequest): Observable<ResponseBody>

        /**
         * The leading slash makes each path absolute on the base URL's host. This /triboo/ path
         * therefore replaces any base URL path, just as the /auctwebsvc/ paths do.
         */
        @POST("/triboo/Auction/Checkout")
        fun checkout(@Body checkoutRequest: CheckoutRequest): Completable

        @POST("/auctwebsvc/Auction/Insert")
        fun insert(@Body auction: Auction): Observable<Auction>

        /**
         * Deletion posts a DeleteRequest body instead of sending an HTTP DELETE with an id in the
         * path. Products and sponsors use the same request type.
         */
        @POST("/auctwebsvc/Auction/Delete")
        fun delete(@Body request: DeleteRequest): Completable
    }

    /**
     * Shares its name with the product model, which is why the model types are imported under
     * aliases. This interface and AuctionSponsor follow the same get, get-by-id, update, insert
     * and delete layout.
     */
    interface AuctionProduct {

        @GET("/auctwebsvc/AuctionProduct/Get")
        fun getAll(@Query("MaxResultCount") maxResultCount: Int?,
                   @Query("SkipCount") skipCount: Int?): Observable<List<AuctionProductModel>>

        @GET("/auctwebsvc/AuctionProduct/Get/{id}")
        fun getByID(@Path("id") id: Int): Observable<AuctionProductModel>

        @POST("/auctwebsvc/AuctionProduct/Update")
        fun update(@Body auctionProduct: AuctionProductModel): Observable<AuctionProductModel>

        @POST("/auctwebsvc/AuctionProduct/Insert")
        fun insert(@Body auctionProduct: AuctionProductModel): Observable<AuctionProductModel>

        @POST("/auctwebsvc/AuctionProduct/Delete")
        fun delete(@Body request: DeleteRequest): Completable
    }

    interface AuctionSponsor {

        @GET("/auctwebsvc/AuctionSponsor/Get")
        fun getAll(@Query("MaxResultCount") maxResultCount: Int?,
                   @Query("SkipCount") skipCount: Int?): Observable<List<AuctionSponsorModel>>

        @GET("/auctwebsvc/AuctionSponsor/Get/{id}")
        fun getByID(@Path("id") id: Int): Observable<AuctionSponsorModel>

        @POST("/auctwebsvc/AuctionSponsor/Update")
        fun update(@Body auctionSponsor: AuctionSponsorModel): Observable<AuctionSponsorModel>

        @POST("/auctwebsvc/AuctionSponsor/Insert")
        fun insert(@Body auctionSponsor: AuctionSponsorModel): Observable<AuctionSponsorModel>

        /**
         * Like the other deletes, success is signalled only by completion, and no deleted record
         * comes back.
         */
        @POST("/auctwebsvc/AuctionSponsor/Delete")
        fun delete(@Body request: DeleteRequest): Completable
    }
}
