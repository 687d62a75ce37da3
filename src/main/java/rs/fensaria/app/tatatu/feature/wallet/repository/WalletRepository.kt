/*
 * Gives the wallet screens one access point to two transports. The currency conversion rate goes
 * through the injected WalletApi's socket request, while donation reads and writes go through a
 * Retrofit WalletService. Both donation calls build their Authorization header from the
 * AuthManager the caller passes in, so the repository keeps no session state of its own.
 */
package rs.fensaria.app.tatatu.feature.wallet.repository

import android.os.Bundle
import io.reactivex.Observable
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.Retrofit
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.connection.http.customConverterFactory
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.wallet.api.WalletApi
import rs.fensaria.app.tatatu.model.WalletData

class WalletRepository: BaseRepository(), KoinComponent {

    private val mWalletApi: WalletApi by inject()

    /**
     * Built on first use and reused afterwards, with the shared default HTTP client and the custom
     * converter factory decoding replies.
     */
    private val walletService: WalletApi.WalletService by lazy {
        Retrofit.Builder()
            .client(HttpClientManager.defaultHttpClient)
            .baseUrl("https://services.app.example/")
            .addConverterFactory(customConverterFactory)
            .build().create(WalletApi.WalletService::class.java)
    }

    fun getCurrencyConversionRate(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus>{
        return mWalletApi.getCurrencyConversionRate(caller, bundle)
    }

    /** The signed-in user's donation, asked for with the session's token. */
    suspend fun getWalletData(authManager: AuthManager): Resource<WalletData> =
        walletService.getDonation(bearer(authManager))

    /** Stores [walletData] as the signed-in user's donation. */
    suspend fun postWalletDonation(authManager: AuthManager, walletData: WalletData): Resource<WalletData> =
        walletService.postDonation(bearer(authManager), walletData)

    /**
     * Reads the latest credentials on every call, so a newer token is picked up. If the
     * credentials, their result or the token is null, the header is the Bearer prefix with an
     * empty token.
     */
    private fun bearer(authManager: AuthManager) = "Bearer ${authManager.getLatestCredentials()?.result?.token.orEmpty()}"
}
