/*
 * Runs the auction network calls through the Koin-injected AuctionsRepository and publishes the
 * results into three LiveData fields that views observe. Each subscription runs and is observed on
 * the io scheduler and is registered with addDisposable. Results arrive off the main thread, which
 * is why postValue is used. bid turns success and failure into a BidResponse holding a flag and a
 * message, and retries itself after a credentials refresh on HTTP 401. getAuctionBids and
 * getWalletOwner post only successes.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.HttpException
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.auctions.repository.AuctionsRepository
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.model.BidResponse
import rs.fensaria.app.tatatu.model.auctions.AuctionBids
import rs.fensaria.app.tatatu.model.auctions.BidRequest
import rs.fensaria.app.tatatu.model.auctions.TaTaTuWalletOwner

class AuctionsViewModel : BaseViewModel(), KoinComponent {

    /**
     * The repository and auth manager are resolved lazily, on the first read of the getters below.
     */
    private val repoLazy = inject<AuctionsRepository>()
    val repo get() = repoLazy.value

    private val authManagerLazy = inject<AuthManager>()
    private val authManager get() = authManagerLazy.value

    val ldBid = MutableLiveData<BidResponse>()
    val ldBids = MutableLiveData<AuctionBids>()
    val ldWalletOwner = MutableLiveData<TaTaTuWalletOwner>()

    /**
     * Returns an empty array, so none of the three LiveData fields is listed here.
     */
    override fun getAllObservedData(): Array<MutableLiveData<*>> {
        return ArrayList<MutableLiveData<*>>().toTypedArray()
    }

    fun bid(auctionID: Int, value: Int) {

        addDisposable(
            repo.bid(BidRequest(auctionID, value))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        // The flag is true only when contentLength() is exactly 0; any other
                        // reported length posts false with an empty message.
                        ldBid.postValue(BidResponse(it.contentLength() == 0L, ""))
                    },
                    {
                        when {
                            (it is HttpException && it.code() == 401) -> {
                                // The callback repeats the bid with the same auction id and value,
                                // so a further 401 passes through this branch again.
                                authManager.refreshCredentials { bid(auctionID, value) }
                            }

                            (it is HttpException && it.code() == 400) -> {

                                // The !! calls throw inside this error handler if the 400 response
                                // or its error body is absent.
                                val errorBody = it.response()!!.errorBody()!!.string()

                                // Prefer the server's "message" field when the error body is JSON
                                if (!TextUtils.isEmpty(errorBody)) {
                                    // A non-empty body that is not valid JSON is reported
                                    // as it is.
                                    val jsonObj = try { JSONObject(errorBody) } catch (e: JSONException) { null }
                                    // Example: a body of {"message":"Too low"} posts "Too low",
                                    // while a JSON body without that key posts the whole body
                                    // text.
                                    if (jsonObj != null && jsonObj.has("message")) {
                                        ldBid.postValue(BidResponse(false, jsonObj.getString("message")))
                                    } else {
                                        ldBid.postValue(BidResponse(false, errorBody))
                                    }
                                } else {
                                    // An empty body posts a failure with an empty message, the
                                    // same result as any other error code.
                                    ldBid.postValue(BidResponse(false, errorBody))
                                }
                            }

                            else -> ldBid.postValue(BidResponse(false, ""))
                        }
                    }
                )
        )
    }

    /**
     * Results replace ldBids; the empty error handler means a failed request posts nothing.
     */
    fun getAuctionBids(auctionID: Int?, maxResultCount: Int?, skipCount: Int?) {
        addDisposable(
            repo.getAuctionBids(auctionID, maxResultCount, skipCount)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    ldBids::postValue,
                    { }
                )
        )
    }

    /**
     * A failed request posts nothing to ldWalletOwner, so observers that wait for a value, such as
     * the details fragment hiding its loader, are not called.
     */
    fun getWalletOwner() {
        addDisposable(
            repo.getWalletOwner()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    ldWalletOwner::postValue,
                    { }
                )
        )
    }
}
