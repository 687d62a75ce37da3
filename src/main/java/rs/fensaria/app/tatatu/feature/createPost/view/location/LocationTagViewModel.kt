/*
 * Runs a location-tag picker. getSuggestions asks the repository for places, sending coordinates
 * and search text when they are known. It passes the view model itself as the server listener, so
 * replies are handled in handleSuccessResponse and handleErrorResponse, and the subscription's own
 * success branch is empty. handleSuccessResponse parses the reply into PostLocation items on a
 * computation thread and posts them to mArrayList. showProgress is set true before each request
 * and false on reply or failure, and the first non-empty result list is kept so clearing the
 * search can bring it back.
 */
package rs.fensaria.app.tatatu.feature.createPost.view.location

import android.app.Application
import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray
import org.koin.core.inject

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.core.ui.BaseAndroidViewModel
import rs.fensaria.app.tatatu.feature.commonRepository.mutableLiveData
import rs.fensaria.app.tatatu.feature.createPost.repository.CreatePostRepository
import rs.fensaria.app.tatatu.model.PostLocation
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_LOCATIONS

class LocationTagViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Holds the list the screen shows; replies replace it through postValue, and the clear button
     * sets or clears it on the calling thread.
     */
    var mArrayList = mutableLiveData(arrayListOf<PostLocation>())
    // First results received, restored when the search is cleared
    var firstResults = arrayListOf<PostLocation>()
    var toolbarName: String = application.getString(R.string.toolbar_name_location)
    var sendValue: PostLocation = PostLocation()

    var searchCloseVisibility = View.GONE

    var sendValueBack: Boolean = false
    var isSearch: Boolean = false
    var ignoreSearch: Boolean = false


    var searchHint: String = application.getString(R.string.title_search)

    var searchValue = ""

    /**
     * Holds latitude then longitude; they are sent only when both are non-null, as checked by
     * isValid.
     */
    var currentLocation: Pair<Double?, Double?> = Pair(null, null)

    /** True while the places are asked for. */
    val showProgress = MutableLiveData<Boolean>()

    private val repo: CreatePostRepository by inject()

    override fun getAllObservedData(): Array<MutableLiveData<*>> {
        return arrayOf()
    }

    fun onClick(view: View) {
        val parentActivity = view.getParentActivity()!!
        when (view.id) {
            com.tatatu.R.id.backArrow -> {
                sendValueBack = false
                parentActivity.supportFragmentManager.popBackStack()
            }
            com.tatatu.R.id.clearSearchIconImageView -> {
                searchValue = ""
                if (!firstResults.isEmpty()) {
                    // Copies the list so later changes to the shown list leave firstResults
                    // unchanged.
                    mArrayList.value = ArrayList(firstResults)
                } else {
                    mArrayList.value!!.clear()
                }
            }
        }
    }

    fun performSearch(query: String) {
        ignoreSearch = false
        isSearch = true
        searchValue = query
        getSuggestions(query)
    }


    /**
     * A non-blank query wins over searchValue, which is the fallback. For example,
     * getSuggestions() with searchValue "park" sends text "park". With neither set, only the
     * coordinates go out, if there are any.
     */
    fun getSuggestions(query: String? = null) {
        val args = Bundle()
        if (currentLocation.isValid()) {
            val coords = Bundle()
            coords.putDouble("latitude", currentLocation.first!!)
            coords.putDouble("longitude", currentLocation.second!!)
            args.putBundle("coordinates", coords)
        }

        if (query != null && query.isNotBlank()) {
            args.putString("text", query)
        } else if (searchValue.isNotBlank()) {
            args.putString("text", searchValue)
        }

        showProgress.postValue(true)
        this@LocationTagViewModel.addDisposable(
            repo.getLocationTag(
                this@LocationTagViewModel as OnServerMessageReceivedListener, args
            ).observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .subscribe(
                    {},
                    {
                        // Only a failure of the request stream itself lands here, so the progress
                        // is hidden in this branch as well as in handleErrorResponse.
                        showProgress.postValue(false)
                        it.printStackTrace()
                    }
                )
        )
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // Errors for other operations leave the progress as it is.
        if (callCode == SERVER_OP_GET_LOCATIONS) showProgress.postValue(false)
    }

    /**
     * Only flips the flags; a request already sent still delivers its reply.
     */
    fun cancelSearch() {
        ignoreSearch = true
        isSearch = false
    }

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        super.handleSuccessResponse(idOp, callCode, response)

        when (callCode) {
            SERVER_OP_GET_LOCATIONS -> {
                addDisposable(
                    Observable.just(response)
                        .observeOn(Schedulers.computation())
                        .subscribeOn(Schedulers.computation())
                        .subscribe(
                            {
                                val locationTags = arrayListOf<PostLocation>()
                                // Fails on a null reply, and the error handler then only prints
                                // it, leaving showProgress true.
                                val mLen = it!!.length()
                                if (mLen > 0) {
                                    var i = 0
                                    // A do-while is safe here only because mLen > 0 guarantees
                                    // index 0 exists; items that PostLocation.get turns into null
                                    // are skipped.
                                    do {
                                        val item = it.optJSONObject(i++)
                                        PostLocation.get(item)?.let { locationTags.add(it) }
                                    } while (i < mLen)
                                }
                                // Fills firstResults once, from the first non-empty reply, so
                                // later searches don't overwrite what the clear button restores.
                                if (firstResults.isEmpty() && !locationTags.isEmpty()) {
                                    firstResults.addAll(locationTags)
                                }

                                // Uses postValue because this runs on a computation thread, not
                                // the main thread.
                                mArrayList.postValue(locationTags)
                                showProgress.postValue(false)
                            },
                            { it.printStackTrace() }
                        )
                )
            }
        }
    }

}

fun Pair<Double?, Double?>.isValid(): Boolean = first != null && second != null
