/*
 * Runs three checkout calls for an auction (fetch the wallet owner, update it, confirm checkout)
 * through an injected repository. Each call subscribes on the IO scheduler, observes on the main
 * thread and posts its result into its own LiveData for the view to observe. Every subscription
 * goes through addDisposable, and getAllObservedData returns all three LiveData to the base class.
 */
package rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.koin.core.KoinComponent
import org.koin.core.inject

import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.CheckoutConfirmation
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.repository.CheckoutAuctionRepository

class CheckoutAuctionViewModel(application: Application) : BaseViewModel(), KoinComponent {

    /**
     * Koin resolves the repository lazily, on first access inside one of the three calls.
     */
    private val checkoutAuctionRepository: CheckoutAuctionRepository by inject()

    val walletOwnerResponse: MutableLiveData<WalletOwner> = MutableLiveData()
    val updateWalletOwnerDataResponse: MutableLiveData<ResponseBody> = MutableLiveData()
    val checkoutConfirmationResponse: MutableLiveData<ResponseBody> = MutableLiveData()

    companion object {
        val logTag: String = CheckoutAuctionViewModel::class.java.simpleName
    }

    /**
     * On failure only the stack trace is printed, so walletOwnerResponse keeps its previous value
     * and observers get no signal.
     */
    fun getWalletOwnerData() {

        addDisposable(
            checkoutAuctionRepository
                .getWalletOwnerData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { walletOwner -> walletOwnerResponse.postValue(walletOwner) },
                    { error -> error.printStackTrace() }
                )
        )

    }

    /**
     * postValue is used even on the main thread; if several results post before dispatch, only the
     * last one reaches observers.
     */
    fun updateWalletOwnerData(updateWalletOwner: WalletOwner) {

        // A failed update posts null to updateWalletOwnerDataResponse, after its stack trace.
        addDisposable(
            checkoutAuctionRepository
                .updateWalletOwnerData(updateWalletOwner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { responseBody -> updateWalletOwnerDataResponse.postValue(responseBody) },
                    { error -> error.printStackTrace(); updateWalletOwnerDataResponse.postValue(null) }
                )
        )

    }

    /**
     * Like the fetch, a failed confirmation posts nothing, so checkoutConfirmationResponse stays
     * unchanged.
     */
    fun checkoutConfirmation(checkoutConfirmation: CheckoutConfirmation) {

        addDisposable(
            checkoutAuctionRepository
                .checkoutConfirmation(checkoutConfirmation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { responseBody -> checkoutConfirmationResponse.postValue(responseBody) },
                    { error -> error.printStackTrace() }
                )
        )

    }

    /**
     * Returns the same three LiveData instances the calls post into.
     */
    override fun getAllObservedData(): Array<MutableLiveData<*>> =
        arrayOf(walletOwnerResponse, updateWalletOwnerDataResponse, checkoutConfirmationResponse)

}
