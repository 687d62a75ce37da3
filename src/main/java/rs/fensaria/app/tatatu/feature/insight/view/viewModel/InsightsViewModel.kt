/*
 * Loads the user's insights from the server once, then turns the chosen period's earning records
 * into an InsightsObject posted to earningDataLiveData. getInsights either serves the cached
 * insightsResponse or asks insightsRepository to send a request, passing this view model as the
 * receiver of the reply. The reply later arrives in handleSuccessResponse or handleErrorResponse,
 * which caches the parsed response and builds the object for currentTimeframe. That field links a
 * request to its reply. A null posted to the LiveData marks every kind of failure.
 */
package rs.fensaria.app.tatatu.feature.insight.view.viewModel

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray
import org.json.JSONException

import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_INSIGHTS
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.insight.EarningType
import rs.fensaria.app.tatatu.feature.insight.InsightsObject
import rs.fensaria.app.tatatu.feature.insight.InsightsPeriodEnum
import rs.fensaria.app.tatatu.feature.insight.repository.InsightsRepository
import rs.fensaria.app.tatatu.feature.wallet.repository.WalletRepository
import rs.fensaria.app.tatatu.model.EarningData
import rs.fensaria.app.tatatu.model.InsightsResponse

class InsightsViewModel(val insightsRepository: InsightsRepository, walletRepo: WalletRepository,
                        sp: PreferenceHelper) : InsightsBaseViewModel(walletRepo, sp) {

    companion object {
        val logTag = InsightsViewModel::class.java.simpleName
    }

    /**
     * Cache of the last parsed reply; while it is null, getInsights goes to the server and
     * timeframeAvailable answers false.
     */
    var insightsResponse: InsightsResponse? = null
    var prevSelectedTab = 0
    /**
     * Set by getInsights before any request and read when the reply arrives, so the reply is built
     * for the period chosen most recently, not necessarily the one that started the request.
     */
    var currentTimeframe: InsightsPeriodEnum? = InsightsPeriodEnum.DAILY
    /**
     * Receives one InsightsObject per period selection, or null when sending, parsing or the
     * server reply fails; balance reads its current value.
     */
    var earningDataLiveData: MutableLiveData<InsightsObject> = MutableLiveData()

    fun getInsights(timeFrame: InsightsPeriodEnum) {
        LogUtils.d(logTag, timeFrame.toString())
        currentTimeframe = timeFrame

        // With a cached response no request is sent; the object is built at once on the calling
        // thread and handed over through postValue.
        if (insightsResponse != null) {
            earningDataLiveData.postValue(when(timeFrame) {
                InsightsPeriodEnum.DAILY -> {
                    buildInsightsObject(insightsResponse!!.daily)
                }
                InsightsPeriodEnum.WEEKLY -> {
                    buildInsightsObject(insightsResponse!!.weekly)
                }
                InsightsPeriodEnum.MONTHLY -> {
                    buildInsightsObject(insightsResponse!!.monthly)
                }
                InsightsPeriodEnum.YEARLY -> {
                    buildInsightsObject(insightsResponse!!.yearly)
                }
            })
        } else {
            addDisposable(insightsRepository.getInsights(this).subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .subscribe({
                        // Only SENT means a reply will come back through the handlers; any other
                        // status ends the wait with null so observers are not left waiting.
                        if (it != RequestStatus.SENT)
                            earningDataLiveData.postValue(null)
                    }, {
                        it.printStackTrace()
                        earningDataLiveData.postValue(null)
                    }))
        }
    }

    /**
     * False until a reply is cached; then true only when that period's list is non-null and has at
     * least one item, even if every item is null.
     */
    fun timeframeAvailable(timeFrame: InsightsPeriodEnum): Boolean {
        if (insightsResponse == null) {
            return false
        }

        return when(timeFrame) {
            InsightsPeriodEnum.DAILY -> {
                !insightsResponse!!.daily.isNullOrEmpty()
            }
            InsightsPeriodEnum.WEEKLY -> {
                !insightsResponse!!.weekly.isNullOrEmpty()
            }
            InsightsPeriodEnum.MONTHLY -> {
                !insightsResponse!!.monthly.isNullOrEmpty()
            }
            InsightsPeriodEnum.YEARLY -> {
                !insightsResponse!!.yearly.isNullOrEmpty()
            }
        }
    }

    @Throws(JSONException::class)
    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        // The base handler sees every reply; only SERVER_OP_GET_INSIGHTS is processed further
        // here.
        super.handleSuccessResponse(idOp, callCode, response)
        if (callCode == SERVER_OP_GET_INSIGHTS) {
            // Parsing and building run on a computation thread, and postValue moves the result to
            // the main thread for observers.
            addDisposable(Observable.just(response).subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation()).subscribe({
                if (response != null) {
                    // Only the first object of the array is read; optJSONObject gives null for an
                    // empty array or a non-object entry.
                    val insights = InsightsResponse.get(response.optJSONObject(0))
                    if (insights != null) {
                        insightsResponse = insights
                        earningDataLiveData.postValue(when (currentTimeframe) {
                            InsightsPeriodEnum.DAILY -> {
                                buildInsightsObject(insightsResponse!!.daily)
                            }
                            InsightsPeriodEnum.WEEKLY -> {
                                buildInsightsObject(insightsResponse!!.weekly)
                            }
                            InsightsPeriodEnum.MONTHLY -> {
                                buildInsightsObject(insightsResponse!!.monthly)
                            }
                            InsightsPeriodEnum.YEARLY -> {
                                buildInsightsObject(insightsResponse!!.yearly)
                            }
                            else -> {
                                buildInsightsObject(insightsResponse!!.daily)
                            }
                        })
                    } else {
                        earningDataLiveData.postValue(null)
                    }
                } else {
                    earningDataLiveData.postValue(null)
                }
            }, {
                it.printStackTrace()
                earningDataLiveData.postValue(null)
            }))
        }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // Errors for other ops are ignored here, and unlike handleSuccessResponse this does not
        // call the base handler.
        if (callCode == SERVER_OP_GET_INSIGHTS) {
            LogUtils.d(logTag, "errorCode-->$description")
            earningDataLiveData.postValue(null)
        }
    }

    /**
     * Walks the period's records, skipping nulls and any type outside the six handled ones, and
     * sums tokensEarned per type and in total. Token sums add across repeated records of one type,
     * but the event count keeps only the last record's earningEventsNumber. Example: two LIKE
     * records with 2.5 and 1.5 tokens and counts "3" and "4" give likeTokens 4.0, likes "4",
     * totalToken 4.0, and LIKE twice in the list. A null or empty list yields zeros, empty strings
     * and an empty list.
     */
    private fun buildInsightsObject(earningDataList: List<EarningData?>?): InsightsObject {
        var totalToken = 0f
        var likes = ""
        var likeTokens = 0f
        var comments = ""
        var commentTokens = 0f
        var views = ""
        var viewTokens = 0f
        var shares = ""
        var shareTokens = 0f
        var followers = ""
        var followersTokens = 0f
        var likeAndCommentTokens = 0f
        var likeAndComment = ""

        // Each counted type in the order met, duplicates included.
        val list = ArrayList<EarningType>()
        if (earningDataList != null) {
            for (item in earningDataList) {
                if (item == null) {
                    continue
                }

                val earningType = EarningType.toEnum(item.type)
                when (earningType) {
                    EarningType.LIKE -> {
                        list.add(earningType)
                        totalToken += item.tokensEarned
                        likeTokens += item.tokensEarned
                        likes = item.earningEventsNumber
                    }
                    EarningType.COMMENT -> {
                        list.add(earningType)
                        totalToken += item.tokensEarned
                        commentTokens += item.tokensEarned
                        comments = item.earningEventsNumber
                    }
                    EarningType.VIEW -> {
                        list.add(earningType)
                        totalToken += item.tokensEarned
                        viewTokens += item.tokensEarned
                        views = item.earningEventsNumber
                    }
                    EarningType.SHARES -> {
                        list.add(earningType)
                        totalToken += item.tokensEarned
                        shareTokens += item.tokensEarned
                        shares = item.earningEventsNumber
                    }
                    EarningType.FOLLOWERS -> {
                        list.add(earningType)
                        totalToken += item.tokensEarned
                        followersTokens += item.tokensEarned
                        followers = item.earningEventsNumber
                    }
                    EarningType.LIKECOMMENT -> {
                        list.add(earningType)
                        totalToken += item.tokensEarned
                        likeAndCommentTokens += item.tokensEarned
                        likeAndComment = item.earningEventsNumber
                    }
                    else -> { }
                }
            }
        }

        return InsightsObject(likes, likeTokens, comments, commentTokens, views,
                viewTokens, shares, shareTokens, followers, followersTokens, likeAndComment,
                likeAndCommentTokens, totalToken, list)
    }

    /**
     * Null until an object is set or after a null post; since postValue updates the value
     * asynchronously, a read right after a post can still return the earlier total.
     */
    override val balance: Double? get() {
        return earningDataLiveData.value?.earningsTotal?.toDouble()
    }
}
