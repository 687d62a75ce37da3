/*
 * Gives callers Observables for the auction service's bid, history, search, bid-list and
 * wallet-owner endpoints. Each method builds a new Retrofit instance with the shared HTTP client,
 * a custom converter and the RxJava2 call adapter, then creates AuctionsApi.Auctions and calls one
 * endpoint. Every request carries an authorization header built from AuthManager's latest
 * credentials. Nothing is cached between calls, and no scheduler is set here, so callers choose
 * the threads, as PurchaseHistoryViewModel does with subscribeOn and observeOn.
 */
package rs.fensaria.app.tatatu.feature.auctions.repository

import io.reactivex.Observable

import okhttp3.ResponseBody

import org.koin.core.KoinComponent

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.customConverterFactory
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.feature.auctions.api.AuctionsApi
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.AuctionHistory
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.PHItemWrapper
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.model.auctions.AuctionBids
import rs.fensaria.app.tatatu.model.auctions.BidRequest
import rs.fensaria.app.tatatu.model.auctions.TaTaTuWalletOwner

class AuctionsRepository : BaseRepository(), KoinComponent {

    private val rootScope = getKoin() // Koin 2.2.3 resolves get() in its root scope
    /**
     * Resolved lazily from the root scope on the first request, and then reused for every later
     * request from this repository.
     */
    private val authManager by lazy { rootScope.get<AuthManager>() }

    fun bid(bidRequest: BidRequest): Observable<ResponseBody> {

        // This client setup is repeated in every method. A change to the base URL, client or
        // converters must be made in each of them to keep the requests consistent.
        return Retrofit.Builder()
                .client(HttpClientManager.defaultHttpClient)
                .baseUrl("https://services.auctions.example/")
                .addConverterFactory(customConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuctionsApi.Auctions::class.java)
                .bid("Bearer " + authManager.latestCredentials?.result?.token, bidRequest = bidRequest)
    }

    /**
     * The status, sort field and direction are forwarded to the endpoint unchanged.
     */
    fun getAuctionsHistory(auctionStatus: String, sortBy: String, sortDesc: Boolean): Observable<AuctionHistory> {
        return Retrofit.Builder()
                .client(HttpClientManager.defaultHttpClient)
                .baseUrl("https://services.auctions.example/")
                .addConverterFactory(customConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuctionsApi.Auctions::class.java)
                .getAuctionHistory("Bearer " + authManager.latestCredentials?.result?.token, auctionStatus, sortBy, sortDesc)
    }

    fun getAuctionsById(auctionId: Int): Observable<Item> {
        return Retrofit.Builder()
                .client(HttpClientManager.defaultHttpClient)
                .baseUrl("https://services.auctions.example/")
                .addConverterFactory(customConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuctionsApi.Auctions::class.java)
                .getAuctionByID(id = auctionId, authToken = "Bearer " + authManager.latestCredentials?.result?.token)
    }

    /**
     * The page size defaults to 20. skipCount has no default and comes after it, so callers pass
     * it by name. For example, skipCount 20 sends maxResultCount 20 and skipCount 20.
     */
    fun searchEndedAuctions(auctionStatus: String, sortBy: String, sortDesc: Boolean, name: String, maxResultCount: Int = 20, skipCount: Int): Observable<AuctionHistory> {
        return Retrofit.Builder()
                .client(HttpClientManager.defaultHttpClient)
                .baseUrl("https://services.auctions.example/")
                .addConverterFactory(customConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuctionsApi.Auctions::class.java)
                .searchEndedAuctions("Bearer " + authManager.latestCredentials?.result?.token, auctionStatus, sortBy, sortDesc, name, maxResultCount, skipCount)
    }

    /**
     * Returns the PHItemWrapper as the service sends it; callers read its items list themselves.
     */
    fun getPurchaseHistory(sortBy: String, sortDesc: Boolean): Observable<PHItemWrapper> {
        return Retrofit.Builder()
                .client(HttpClientManager.defaultHttpClient)
                .baseUrl("https://services.auctions.example/")
                .addConverterFactory(customConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuctionsApi.Auctions::class.java)
                .getPurchaseHistory("Bearer " + authManager.latestCredentials?.result?.token, sortBy, sortDesc)
    }

    /**
     * Uses the same paging as searchEndedAuctions: maxResultCount defaults to 20 and skipCount is
     * required, along with the sort options and a name filter.
     */
    fun searchPurchaseHistory(sortBy: String, sortDesc: Boolean, name: String, maxResultCount: Int = 20, skipCount: Int): Observable<PHItemWrapper> {
        return Retrofit.Builder()
                .client(HttpClientManager.defaultHttpClient)
                .baseUrl("https://services.auctions.example/")
                .addConverterFactory(customConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuctionsApi.Auctions::class.java)
                .searchPurchaseHistory("Bearer " + authManager.latestCredentials?.result?.token, sortBy, sortDesc, name, maxResultCount, skipCount)
    }

    /**
     * All three nullable arguments are passed to getBidsByAuctionID as they are, with no defaults
     * put in here.
     */
    fun getAuctionBids(auctionID: Int?, maxResultCount: Int?, skipCount: Int?): Observable<AuctionBids> {

        return Retrofit.Builder()
                .client(HttpClientManager.defaultHttpClient)
                .baseUrl("https://services.auctions.example/")
                .addConverterFactory(customConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuctionsApi.Auctions::class.java)
                .getBidsByAuctionID("Bearer " + authManager.latestCredentials?.result?.token,
                        auctionID, maxResultCount, skipCount)
    }

    /**
     * Needs no arguments besides the bearer header built from the current credentials.
     */
    fun getWalletOwner(): Observable<TaTaTuWalletOwner> {

        return Retrofit.Builder()
                .client(HttpClientManager.defaultHttpClient)
                .baseUrl("https://services.auctions.example/")
                .addConverterFactory(customConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuctionsApi.Auctions::class.java)
                .getWalletOwner("Bearer " + authManager.latestCredentials?.result?.token)
    }
}
