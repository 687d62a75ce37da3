/*
 * Fetches home sections and posts over REST on IO threads, parses the JSON bodies and publishes
 * the results through LiveData. getHomeData leads to parseJsonResponseRest and then
 * handleHomeResultRest, which builds channel categories, refills the shared playlistIds and
 * creates or updates entries in observableLists. getPost leads to parseJsonResponseDoAction and
 * then handlePostResult, which pushes Post lists into the POST-type entries of observableLists.
 * Within this class, keys enter observableLists only through handleHomeResultRest, so posts reach
 * a POST entry only after a home response has registered one. Both parsers set jsonResponse and
 * error, which isValid, isError and is401Error read afterwards.
 */
package rs.fensaria.app.tatatu.feature.home.rest

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.KoinComponent

import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.feature.home.repository.HomeRepository
import rs.fensaria.app.tatatu.model.HomeDataObject
import rs.fensaria.app.tatatu.model.HomeNavigationData
import rs.fensaria.app.tatatu.model.HomeUIType
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.StreamingCategory
import rs.fensaria.app.tatatu.model.playlistIds

class HomeViewModelRest(application: Application) : BaseViewModel(), KoinComponent {

    companion object {
        val logTag = HomeViewModelRest::class.java.simpleName
    }

    /**
     * Resolved from Koin on first use, not at construction.
     */
    private val homeRepositoryRest: HomeRepositoryRest by lazy { getKoin().get<HomeRepositoryRest>()}

    private val homeRepo: HomeRepository by lazy { getKoin().get<HomeRepository>() }

    /**
     * Set from the event's "action" value by parseJsonResponseDoAction.
     */
    var callCode: Int? = null
    /**
     * Assigned only in parseJsonResponseDoAction, so isValid needs a post response to have been
     * parsed first.
     */
    lateinit var id: String
    var jsonResponse: JSONArray? = null
    /**
     * Holds the first result's responseStatus and description, or -1 and "" when there is no
     * result.
     */
    lateinit var error: Pair<Int, String>
    val homeResponseBody = MutableLiveData<ResponseBody>()

    val showSeeAll = MutableLiveData<Boolean>()
    val getHomeReceived = MutableLiveData<Boolean>()
    /**
     * One LiveData per navigation section, keyed by HomeNavigationData, so that type's equality
     * decides whether a section reuses its LiveData.
     */
    val observableLists: MutableMap<HomeNavigationData, MutableLiveData<List<HomeDataObject>>> = mutableMapOf()

    val postConnected = MutableLiveData<Boolean>()
    val postsReceived = MutableLiveData<Boolean>()

    fun isValid(): Boolean = (id.isNotBlank() && jsonResponse != null)
    /**
     * A status of 0 or more counts as an error; -1 means no status was found.
     */
    fun isError(): Boolean = error.first > -1
    /**
     * True only when the status is 3999 and the description contains "NotAuth".
     */
    fun is401Error(): Boolean = (error.first == 3999 && error.second.contains("NotAuth"))

    /**
     * Network call.
     */
    fun getHomeData() {
        // Subscribing and observing on IO keeps parsing off the main thread, which is why handlers
        // use postValue; failures are only printed.
        addDisposable(homeRepositoryRest.getHomeData()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                parseJsonResponseRest(it.string())
            }, { err ->
                err.printStackTrace()
            }))
    }

    fun getPost(context: Context) {
        addDisposable(homeRepositoryRest.doAction(context)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                parseJsonResponseDoAction(it.string())
            }, { err ->
                err.printStackTrace()
            }))
    }

    /**
     * Returns only homeResponseBody, not the other LiveData fields.
     */
    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(homeResponseBody)

    private fun parseJsonResponseRest(body: String) {
        if (body.isNotBlank()) {
            val json = JSONObject(body)
            val event = json.optJSONObject("event")
            val data = json.optJSONArray("data")
            // additionalDataForMobile serves both as the list of section definitions and as the
            // source of the status and description.
            jsonResponse = json.optJSONArray("additionalDataForMobile")

            var resultError = -1
            var operationDescription = ""
            if (jsonResponse != null) {
                // An empty array keeps the -1 and "" defaults.
                if (jsonResponse!!.length() > 0) {
                    val result = jsonResponse!!.optJSONObject(0)
                    resultError = result.optInt("responseStatus", -1)
                    operationDescription = result.optString("description", "")
                }
            }
            error = Pair(resultError, operationDescription)

            // Missing arrays become empty ones, so the handler's loops simply do nothing.
            handleHomeResultRest(data ?: JSONArray(), jsonResponse ?: JSONArray())
        }
    }

    private fun parseJsonResponseDoAction(body: String) {
        if (body.isNotBlank()) {
            val json = JSONObject(body)
            val event = json.optJSONObject("event")
            // "results" holds the post items, and its first element also carries the status.
            jsonResponse = json.optJSONArray("results")
            callCode = event!!.optInt("action")
            id = event.optString("idOperation")

            var resultError = -1
            var operationDescription = ""
            if (jsonResponse != null) {
                if (jsonResponse!!.length() > 0) {
                    val result = jsonResponse!!.optJSONObject(0)
                    resultError = result.optInt("responseStatus", -1)
                    operationDescription = result.optString("description", "")
                }
            }
            error = Pair(resultError, operationDescription)

            handlePostResult(jsonResponse ?: JSONArray())
        }
    }

    private fun handlePostResult(result: JSONArray) {
        // Runs on the computation scheduler and waits 500 ms before building and posting the
        // lists.
        addDisposable(Observable
            .just(result)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribe({ responseList ->

                showSeeAll.postValue((responseList.length() > 0))

                val allData: MutableList<Post> = mutableListOf()
                responseList.length()
                    .takeIf { it > 0 }
                    ?.let { 0.until(it).forEach {
                        // Items for which Post.get returns null are dropped.
                        Post.get(responseList.optJSONObject(it))
                            ?.let { post ->
                                allData.add(post)
                            }
                    } }

                // Every POST-type section receives the same allData, passed through
                // homeRepo.addCreateItem on the trampoline scheduler.
                observableLists.filterKeys { it.homeType == HomeUIType.POST }
                    .forEach { attachedEntry ->
                        addDisposable(homeRepo.addCreateItem(allData)
                            .subscribeOn(Schedulers.trampoline())
                            .observeOn(Schedulers.trampoline())
                            .subscribe({ postList ->
                                LogUtils.d(logTag, "testHOME: notifying TIMELINE\tsize: ${allData.size}")

                                attachedEntry.value.postValue(postList.toMutableList())
                            }, { err ->
                                err.printStackTrace()
                            }))
                    }
                // Set after the loop whether or not any POST section exists.
                postsReceived.postValue(true)
            }, { err ->
                err.printStackTrace()
            }))

    }

    private fun handleHomeResultRest(data: JSONArray, additionalDataForMobile: JSONArray) {
        // playlistIds is shared state; clearing it drops streaming entries left from an earlier
        // response.
        playlistIds.clear()
        val channels: MutableList<StreamingCategory> = mutableListOf()
        data.length()
            .takeIf { it > 0 }
            ?.let { 0.until(it).forEach {
                // Each entry that parses becomes a StreamingCategory with its title and an empty
                // second value.
                HomeNavigationData.getData(data.optJSONObject(it))
                    ?.let { header ->
                        channels.add(StreamingCategory(header.title, ""))
                    }
            } }

        additionalDataForMobile.length()
            .takeIf { it > 0 }
            ?.let { 0.until(it).forEach {
                val item = HomeNavigationData.get(additionalDataForMobile.optJSONObject(it))
                if (item != null && item.isValid) {

                    // An existing LiveData is reused, so observers of a section stay attached
                    // across refreshes.
                    if (!observableLists.containsKey(item)) observableLists[item] = MutableLiveData()
                    // Channel sections receive the whole channel list; streaming sections map to
                    // split ids, e.g. navigationData "12,34" gives ["12", "34"]; other valid
                    // sections get an empty LiveData.
                    if (item.isChannels) {
                        observableLists[item]?.postValue(channels)
                    } else if (item.isStreaming) {
                        playlistIds[item] = item.navigationData.split(",")
                    }
                }
            } }


        getHomeReceived.postValue(true)
    }

}
