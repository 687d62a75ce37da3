package rs.fensaria.app.tatatu.feature.wallet.repository

import android.os.Bundle
import io.reactivex.Observable
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.feature.wallet.api.WalletApi

class WalletRepository: BaseRepository(), KoinComponent {

    /**
     * Koin resolves this lazily on first use, so a missing WalletApi binding fails at the first
     * call, not at construction.
     */
    private val mWalletApi: WalletApi by inject()

    fun getCurrencyConversionRate(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus>{
        return mWalletApi.getCurrencyConversionRate(caller, bundle)
    }

}
