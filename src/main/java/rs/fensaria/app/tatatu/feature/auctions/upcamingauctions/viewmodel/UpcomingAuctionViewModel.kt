/*
 * Loads auction data for the upcoming-auctions screens. Each public request method marks loading,
 * runs a repository call on an IO thread, and then posts the result into its own LiveData on the
 * main thread. All requests share one loading flag, which is set true when a call starts and false
 * when it succeeds or fails. Failures are only printed, so the matching data LiveData keeps its
 * previous value. Views call a request method, then observe the LiveData returned by the matching
 * get...Response accessor.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.auctions.repository.AuctionsRepository
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.AuctionHistory
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item
import rs.fensaria.app.tatatu.feature.auctions.utils.Constants

class UpcomingAuctionViewModel(application: Application) : BaseViewModel(), KoinComponent {
    /**
     * Resolved lazily from Koin on first use, which works because the class implements
     * KoinComponent.
     */
    private val auctionRepository: AuctionsRepository by inject()

    private val inProgressAuction : MutableLiveData<AuctionHistory> = MutableLiveData<AuctionHistory>()

    private val finishedAuctions : MutableLiveData<AuctionHistory> = MutableLiveData<AuctionHistory>()

    private val auctionById : MutableLiveData<Item> = MutableLiveData<Item>()

    /**
     * Loading indicator shared by all four request methods; it is true while a call is pending and
     * false after it completes or errors.
     */
    private val auctionsLoadedStatus : MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    private val searchEndedAuctions : MutableLiveData<AuctionHistory> = MutableLiveData<AuctionHistory>()
    /*
    *
    * Get not started auctions
    *
    * */
    public fun getUpcamingAuction() {
        // Posted before subscribing, so observers see loading start even if the call fails
        // immediately.
        auctionsLoadedStatus.postValue(true)
        // The returned disposable is handed to the base class through addDisposable; the Not
        // Started status and the start-date field name select upcoming auctions.
        addDisposable(auctionRepository.getAuctionsHistory(Constants.NOT_STARTED_AUCTIONS, "startDateTime", true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The flag is cleared here before the data is posted, whereas
                            // getAuctionByID posts the data first.
                            auctionsLoadedStatus.postValue(false)
                            inProgressAuction.postValue(it)
                        },
                        {
                            auctionsLoadedStatus.postValue(false)
                            it.printStackTrace()
                        }
                ))
    }

    /*
    *
    *  Calling finished auctions
    *
    * */
    public fun getFinishedAuction() {
        auctionsLoadedStatus.postValue(true)
        // Same pipeline as getUpcamingAuction, but with the Finished status and the end-date field
        // name.
        addDisposable(auctionRepository.getAuctionsHistory(Constants.FINISHED_AUCTIONS, "endDateTime", true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            auctionsLoadedStatus.postValue(false)
                            finishedAuctions.postValue(it)
                        },
                        {
                            auctionsLoadedStatus.postValue(false)
                            it.printStackTrace()
                        }
                ))
    }

    /*
    *
    *  Get Auction detail using Id
    *
    * */
    public fun getAuctionByID(auctionId : Int) {
        // Only a single Item is requested; repeated calls overwrite auctionById with the latest
        // response.
        auctionsLoadedStatus.postValue(true)
        addDisposable(auctionRepository.getAuctionsById(auctionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            auctionById.postValue(it)
                            auctionsLoadedStatus.postValue(false)
                        },
                        {
                            it.printStackTrace()
                            auctionsLoadedStatus.postValue(false)
                        }
                ))
    }

    /*
    *
    *   Search ended auctions
    *
    * */
    public fun searchEndedAuctions(name : String, skipCount : Int) {
        auctionsLoadedStatus.postValue(true)
        // The search text and skipCount are forwarded unchanged along with the Finished status and
        // the end-date field name.
        addDisposable(auctionRepository.searchEndedAuctions(Constants.FINISHED_AUCTIONS, "endDateTime", true, name, skipCount = skipCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            auctionsLoadedStatus.postValue(false)
                            searchEndedAuctions.postValue(it)
                        },
                        {
                            auctionsLoadedStatus.postValue(false)
                            it.printStackTrace()
                        }
                ))
    }

    /**
     * The accessors return the mutable LiveData itself, so observers of that instance receive
     * every later post.
     */
    public fun getAuctionInProgressResponse() = inProgressAuction

    public fun getFinishedAuctionsResponse() = finishedAuctions

    public fun getAuctionsLoadedResponse() = auctionsLoadedStatus

    public fun getAuctionByIDResponse() = auctionById

    public fun getSearchEndedAuctionsResponse() = searchEndedAuctions

    override fun getAllObservedData(): Array<MutableLiveData<*>> {
        return arrayOf(inProgressAuction, finishedAuctions, auctionsLoadedStatus, auctionById)
    }

    companion object {
        val logTag: String = UpcomingAuctionViewModel::class.java.simpleName
    }
}
