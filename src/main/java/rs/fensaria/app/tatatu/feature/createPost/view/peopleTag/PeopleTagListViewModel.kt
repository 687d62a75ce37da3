/*
 * Backs a screen for picking users to tag on a post. It loads the current user's followers page by
 * page, or runs a paged user search, and publishes the parsed users through LiveData. Requests go
 * out through the repositories with this ViewModel as the server listener, and replies come back
 * later in handleSuccessResponse. isSearch, currentPage and replaceItemsOnNextUpdate are shared by
 * the request methods, the scroll listener and the reply handler, so each request sets them before
 * its reply can arrive. Replies are parsed on the computation scheduler, which is why results are
 * published with postValue.
 */
package rs.fensaria.app.tatatu.feature.createPost.view.peopleTag

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.TTUApp
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.core.ui.BaseAndroidViewModel
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.feature.commonRepository.mutableLiveData
import rs.fensaria.app.tatatu.feature.search.repository.SearchRepository
import rs.fensaria.app.tatatu.model.PostMediaItemTag
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_SEARCH_USERS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_FOLLOWERS

class PeopleTagListViewModel(application: Application) : BaseAndroidViewModel(application) {

    // Repositories
    private val usersRepository: UsersRepository by inject()
    private val searchRepository: SearchRepository by inject()

    var searchValue = mutableLiveData("")

    /**
     * Starts as null and returns to null through resetResultList; each reply posts a fresh
     * ArrayList here.
     */
    var mArrayList = mutableLiveData<ArrayList<User>>(null)
    /**
     * Copy of the first followers page, refilled only by a page-0 followers reply that arrives
     * while not searching.
     */
    var mArrayListFirstResult  = ArrayList<User>()
    var mSelectedUserArrayList = mutableLiveData<ArrayList<User>>(ArrayList())

    /**
     * Removed from every incoming page with removeAll, so matching depends on User equality.
     */
    val alreadyTagged = mutableListOf<User>()

    var mViewSelectUser: PostMediaItemTag ? = null
    var mViewPercentageX = 0.0f
    var mViewPercentageY = 0.0f

    var peopleTagAdded = false

    /**
     * To know if data is being used with search or normally
     */
    var isSearch: Boolean = false

    var sendValueBack = false


    /**
     * Current page of loading user list
     */
    var currentPage: Int = 0

    /**
     * Scroll listener instance for lazy loading of followers or search results
     */

    val scrollListener = object : EndlessScrollListener() {

        // The page counter advances before the request, so the request asks for the next page. In
        // search mode with a blank query nothing is requested, but the counter still moves.
        override fun onLoadMore() {
            currentPage++


            if(isSearch == false){
                fetchFollowers()
            } else {
                //trigger search for the same values again
                if(searchValue.value.isNullOrBlank() == false){
                    performSearch(searchValue.value!!, false)
                }
            }
        }
    }

    /**
     * Whether items should be replaced (false, if search is continutaion
     * of the same query)
     */
    var replaceItemsOnNextUpdate = false
    var noResultMessage = mutableLiveData("")
    /**
     * Get user followers and set them in list
     *
     * @param resetPageCount to see if we should restart from page 0
     */
    fun fetchFollowers(resetPageCount: Boolean = false) {
        usersRepository.mUser?.let { user ->
            if (resetPageCount) {
                currentPage = 0
            }

            // Observable.just evaluates fetchUserFollowers at once on the calling thread, so
            // subscribeOn does not move that call. The emitted value is ignored, and the users
            // arrive through handleSuccessResponse.
            addDisposable(
                    Observable.just(
                            usersRepository.fetchUserFollowers(
                                    this as OnServerMessageReceivedListener,
                                    user,
                                    currentPage
                            )
                    ).subscribeOn(Schedulers.computation())
                            .observeOn(Schedulers.computation())
                            .subscribe(
                                    { return@subscribe },
                                    { e ->
                                        e.printStackTrace()
                                    }
                            )
            )
        }

    }

    fun performSearch(query: String, resetPageCount: Boolean) {
        isSearch = true

        // Posted rather than set, so the new query becomes visible to readers only after the main
        // thread runs.
        searchValue.postValue(query)

        // A reset query starts again at page 0 and replaces the list. A continuation keeps
        // currentPage, so its results add to the same query.
        if (resetPageCount) {
            currentPage = 0
            replaceItemsOnNextUpdate = true
        } else {
            replaceItemsOnNextUpdate = false
        }
        // The search runs only when a current user exists, even though that user is not passed to
        // the request.
        usersRepository.mUser?.let { user ->
            addDisposable(searchRepository.doUserSearch(this as OnServerMessageReceivedListener, query, currentPage)
                    .observeOn(Schedulers.computation())
                    .subscribeOn(Schedulers.computation())
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .subscribe(
                            { return@subscribe},
                            { e ->
                                e.printStackTrace()
                            }
                    )
            )
        }
    }

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        super.handleSuccessResponse(idOp, callCode, response)

        // 1014: followers list, 4005: user search
        if (callCode == SERVER_OP_GET_FOLLOWERS || callCode == SERVER_OP_DO_SEARCH_USERS) {
            // After cancelSearch, late search replies are dropped here, while followers replies
            // still go through.
            if (!isSearch && callCode == SERVER_OP_DO_SEARCH_USERS) {
                // search results arriving while not searching are ignored
                return
            }

            addDisposable(
                    Observable.just(response)
                            .observeOn(Schedulers.computation())
                            .subscribeOn(Schedulers.computation())
                            .subscribe( { followersArray ->
                                val userList = ArrayList<User>()

                                var index = 0
                                // A null response throws inside the subscriber, and RxJava routes
                                // that to the error handler, which only prints the stack trace.
                                val length = followersArray!!.length()
                                if (length > 0) {
                                    // Entries for which User.get returns null are skipped, so
                                    // userList can be shorter than the response.
                                    do {
                                        val userObj = followersArray.optJSONObject(index)
                                        val us = User.get(userObj)

                                        if (us != null) {
                                            userList.add(us)
                                        }

                                        index++
                                    } while (index < length)
                                }

                                // The count is taken before tagged users are removed, so a full
                                // page of 18 still re-enables loading. With 17 users, canFetch
                                // keeps whatever value it had.
                                if (userList.count() == 18) {
                                    scrollListener.canFetch = true
                                }
                                //remove the users that are already tagged
                                userList.removeAll(alreadyTagged)

                                // A first page always marks replacement. Only a followers first
                                // page also refreshes the saved copy.
                                if (currentPage == 0) {
                                    if (!isSearch) {
                                        mArrayListFirstResult.clear()
                                        mArrayListFirstResult.addAll(userList)
                                    }


                                    replaceItemsOnNextUpdate = true
                                }

                                // The empty-state text follows the current mode: the people-tag
                                // message for followers, the generic no-results message for
                                // search.
                                noResultMessage.postValue(
                                        getApplication<TTUApp>().getString(
                                                if (!isSearch) R.string.no_result_people_tag else R.string.no_results_found))
                                mArrayList.postValue(userList)
                            }, { e -> e.printStackTrace()})
            )
        }
    }



    /**
     * This uses setValue, so it must be called on the main thread. currentPage and searchValue are
     * left as they are.
     */
    fun cancelSearch(){
        isSearch = false
        noResultMessage.value = getApplication<TTUApp>().getString(R.string.no_result_people_tag)
    }

    /**
     * The list is cleared in place before the reference is nulled, so any other holder of the same
     * list also sees it empty.
     */
    fun resetResultList() {
        mArrayListFirstResult.clear()
        mArrayList.value?.clear()
        mArrayList.value = null
    }

    /**
     * Returns no LiveData.
     */
    override fun getAllObservedData(): Array<MutableLiveData<*>> {
        return arrayOf()
    }
}
