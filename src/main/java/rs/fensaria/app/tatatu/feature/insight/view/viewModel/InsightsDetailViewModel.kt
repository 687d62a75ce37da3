/*
 * Pages through insight earning details for one earning type, period and sort order.
 * getInsightsDetails sends a request through the repository and passes this view model along, and
 * the rows come back later in handleSuccessResponse, which parses them off the main thread and
 * posts them to insightsDetailLiveData. The loadingMore flag is set by the request and read once
 * by the response, and it decides whether the rows are appended or replace the list.
 * scrollListener asks for the next page only while the last answer held a full 18 rows.
 */
package rs.fensaria.app.tatatu.feature.insight.view.viewModel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.insight.EarningType
import rs.fensaria.app.tatatu.feature.insight.InsightsPeriodEnum
import rs.fensaria.app.tatatu.feature.insight.InsightsSorting
import rs.fensaria.app.tatatu.feature.insight.repository.InsightsRepository
import rs.fensaria.app.tatatu.feature.wallet.repository.WalletRepository
import rs.fensaria.app.tatatu.model.InsightsDetailResponse
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_INSIGHTS_DETAIL

open class InsightsDetailViewModel(val insightsRepository: InsightsRepository,
                              walletRepository: WalletRepository,
                              sharedPreferences: PreferenceHelper):
        InsightsBaseViewModel(walletRepository, sharedPreferences) {

    /**
     * Set by a load-more request and consumed by the next detail response to choose append over
     * replace.
     */
    private var loadingMore = false
    /**
     * Zero-based page index; the request offset is page times 18, so page 2 asks from row 36.
     */
    var page = 0

    var earnings: Float = 0f

    val insightsDetailLiveData = MutableLiveData<List<InsightsDetailResponse>>()

    var period: InsightsPeriodEnum = InsightsPeriodEnum.YEARLY
    var type: EarningType = EarningType.LIKE
    lateinit var count: String
    var sorting: InsightsSorting = InsightsSorting.NEWEST
    var sortingString: String? = null

    val scrollListener =
            object : EndlessScrollListener(){
                // Called by the listener when scrolling nears the end; fetches the next page in
                // append mode.
                override fun onLoadMore() {
                    loadingMore = true
                    getInsightsDetails(true)
                }
            }

    fun getInsightsDetails(loadMore : Boolean = false){

        // Only load-more advances the page; a refresh keeps the current page rather than resetting
        // it to zero.
        if (loadMore)
            this.page++
        // A refresh replaces the list even when an earlier load-more got no answer.
        loadingMore = loadMore

        // page size of 18 items, the limit argument keeps its default
        addDisposable(insightsRepository.getInsightsDetail(this,
                type.name.lowercase(),
                period.name.lowercase(),
                page*18,
                sorting = sorting.toString()
        )
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe ({
                    // The request result is ignored here; the rows arrive through
                    // handleSuccessResponse.
                    status ->
                },{
                    error ->
                        error.printStackTrace()
                }))
    }

    fun setSorting(stringVal: String?){
        if (stringVal != null) {
            // Spaces are removed and the text lowercased before the lookup, so "Newest First" is
            // looked up as "newestfirst"; null leaves sorting as it is.
            sorting = InsightsSorting.toEnum(stringVal.replace(" ", "").lowercase())
            LogUtils.d("SORTING", sorting.toString())
        }
    }

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        super.handleSuccessResponse(idOp, callCode, response)

        when(callCode){
            SERVER_OP_GET_INSIGHTS_DETAIL -> {
                // A page asked for by scrolling adds to the pages shown; any other answer replaces them.
                val nextPage = loadingMore
                loadingMore = false
                addDisposable(Observable.just(response)
                        .observeOn(Schedulers.computation())
                        .subscribeOn(Schedulers.computation())
                        .subscribe({ response ->
                            var i = 0
                            val listInsightsDetailResponse = mutableListOf<InsightsDetailResponse>()
                            while (i < response!!.length()) {
                                val model = InsightsDetailResponse.get(response.optJSONObject(i))
                                // Objects that InsightsDetailResponse.get turns into null are
                                // skipped, so the list can be shorter than the response, while
                                // canFetch still counts the raw response length.
                                model?.let {
                                    listInsightsDetailResponse.add(it)
                                }
                                i++
                            }
                            insightsDetailLiveData.postValue(
                                    if (nextPage) insightsDetailLiveData.value.orEmpty() + listInsightsDetailResponse
                                    else listInsightsDetailResponse)
                            // A full page may be followed by another one.
                            scrollListener.canFetch = response.length() == 18
                        },{
                            error ->
                                error.printStackTrace()
                        }))
            }
        }
    }

    /**
     * Exposes earnings as the balance, so 12.5f reads as 12.5.
     */
    override val balance: Double? get() {
        return earnings.toDouble()
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> {
        TODO("not implemented")
    }

}
