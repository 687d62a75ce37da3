/*
 * Loads the user's purchase history through AuctionsRepository, either as a full list or as a
 * paged name search. Each request runs on the io scheduler, and its result is handled on the main
 * thread. Full results and search results go to separate LiveData, so one never overwrites the
 * other. Both loads share one loading flag. It is set to true before a request and back to false
 * when the request succeeds or fails. Every subscription is handed to addDisposable.
 */
package rs.fensaria.app.tatatu.feature.auctions.purchasehistory.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.core.KoinComponent

import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.auctions.repository.AuctionsRepository
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item

class PurchaseHistoryViewModel(application: Application) : BaseViewModel(), KoinComponent {

    private val rootScope = getKoin() // Koin 2.2.3 resolves get() in its root scope
    /**
     * Lazy, so the repository is first looked up when getPurchaseHistory or searchPurchaseHistory
     * is called, not when the ViewModel is built.
     */
    private val auctionRepository by lazy { rootScope.get<AuctionsRepository>() }
    private val purchaseHistory = MutableLiveData<ArrayList<Item>>()
    private val auctionsLoadedStatus = MutableLiveData<Boolean>()
    private val searchPurchaseHistory = MutableLiveData<ArrayList<Item>>()

    /**
     * These getters return the backing MutableLiveData objects themselves, so observers receive
     * the same instances the ViewModel posts to.
     */
    val purchaseHistoryResponse: MutableLiveData<ArrayList<Item>>
        get() = purchaseHistory

    val auctionsLoadedResponse: MutableLiveData<Boolean>
        get() = auctionsLoadedStatus

    val searchPurchaseHistoryResponse: MutableLiveData<ArrayList<Item>>
        get() = searchPurchaseHistory

    fun getPurchaseHistory() {
        // The flag is raised before subscribing, so observers can show loading at once. Both
        // callbacks clear it, so a failed request does not leave it stuck on true.
        auctionsLoadedStatus.postValue(true)
        addDisposable(auctionRepository.getPurchaseHistory("endDateTime", true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    auctionsLoadedStatus.postValue(false)
                    // items.items is the list inside PHItemWrapper; the wrapper itself is not
                    // exposed.
                    purchaseHistory.postValue(items.items)

                }, {
                    auctionsLoadedStatus.postValue(false)
                    // Errors are only printed, and purchaseHistory keeps whatever it held before.
                    it.printStackTrace()
                })
        )
    }

    /**
     * skipCount is passed by name because the repository's maxResultCount, which defaults to 20,
     * comes before it. For example, skipCount 40 sends maxResultCount 20 and skipCount 40.
     */
    fun searchPurchaseHistory(name: String, skipCount: Int) {
        auctionsLoadedStatus.postValue(true)
        addDisposable(auctionRepository.searchPurchaseHistory("endDateTime", true, name,
                skipCount = skipCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    auctionsLoadedStatus.postValue(false)
                    // Search results go to their own LiveData, so an earlier full purchase-history
                    // list stays intact.
                    searchPurchaseHistory.postValue(items.items)
                }, {
                    auctionsLoadedStatus.postValue(false)
                    it.printStackTrace()
                })
        )
    }

    /**
     * Returns all three LiveData fields so BaseViewModel can handle them together.
     */
    override fun getAllObservedData(): Array<MutableLiveData<*>> {
        return arrayOf(
                purchaseHistory,
                searchPurchaseHistory,
                auctionsLoadedStatus
        )
    }

    companion object {
        val logTag: String = PurchaseHistoryViewModel::class.java.simpleName
    }
}
