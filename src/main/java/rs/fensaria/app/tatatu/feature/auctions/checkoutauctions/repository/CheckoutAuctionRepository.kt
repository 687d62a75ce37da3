/*
 * Forwards three auction checkout requests to CheckoutAuctionsService: reading wallet-owner data,
 * updating it, and confirming a checkout. Every method builds its own Retrofit instance for the
 * auctions host. At call time, each method reads the current credentials from the injected
 * AuthManager and sends them as a Bearer Authorization header. The returned Observables come from
 * Retrofit's RxJava2 adapter, so no request is sent until a caller subscribes.
 */
package rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.repository

import io.reactivex.Observable
import okhttp3.ResponseBody
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.customConverterFactory
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.CheckoutConfirmation
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.service.CheckoutAuctionsService
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager

class CheckoutAuctionRepository : BaseRepository(), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, so Koin must be started before any request method
     * runs.
     */
    private val authManager: AuthManager by inject()

    fun getWalletOwnerData(): Observable<WalletOwner> {
        // A fresh Retrofit instance is built on every call around the shared default HTTP client;
        // the RxJava2 adapter is what lets the service methods return Observable.
        val service = Retrofit.Builder()
            .client(HttpClientManager.getDefaultHttpClient())
            .baseUrl("https://services.auctions.example/")
            .addConverterFactory(customConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CheckoutAuctionsService::class.java)
        // Credentials are read per request rather than cached, so the next call picks up a token
        // that AuthManager has replaced.
        val token = "Bearer ${authManager.getLatestCredentials()?.result?.token}"
        return service.getWalletOwnerData(token)
    }

    /**
     * The whole WalletOwner object becomes the POST body, and the reply is handed back as an
     * unparsed ResponseBody.
     */
    fun updateWalletOwnerData(updateWalletOwner: WalletOwner): Observable<ResponseBody> {
        val service = Retrofit.Builder()
            .client(HttpClientManager.getDefaultHttpClient())
            .baseUrl("https://services.auctions.example/")
            .addConverterFactory(customConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CheckoutAuctionsService::class.java)
        val token = "Bearer ${authManager.getLatestCredentials()?.result?.token}"
        return service.updateWalletOwnerData(token, updateWalletOwner)
    }

    /**
     * Uses the same client setup as the other two methods; the confirmation object becomes the
     * POST body.
     */
    fun checkoutConfirmation(checkoutConfirmation: CheckoutConfirmation): Observable<ResponseBody> {

        val service = Retrofit.Builder()
            .client(HttpClientManager.getDefaultHttpClient())
            .baseUrl("https://services.auctions.example/")
            .addConverterFactory(customConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CheckoutAuctionsService::class.java)
        val token = "Bearer ${authManager.getLatestCredentials()?.result?.token}"
        return service.checkoutConfirmation(token, checkoutConfirmation)
    }


}
