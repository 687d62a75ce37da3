package rs.fensaria.app.tatatu.feature.post.likeOrTag.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray

import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_LIKES
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_TAGS
import rs.fensaria.app.tatatu.core.manager.RelationshipAction
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.post.likeOrTag.fragment.PostLikeOrTagFragment
import rs.fensaria.app.tatatu.model.User

/**
 * Post likes or tags view model
 *
 * @see [BaseViewModel]
 */
class PostLikeOrTagViewModel(private val postRepository: PostRepository,
                              private val relationshipManager: RelationshipManager) : BaseViewModel() {

    /**
     * Live data with the list of users
     */
    val listLiveData = MutableLiveData<List<User>>()

    /**
     * Live data with the relationship status changed user
     */
    val relationshipChangeLiveData = MutableLiveData<User>()

    /**
     * Live data with the relationship action request
     */
    val actionRequestLiveData = MutableLiveData<RelationshipAction>()

    /**
     * Live data with error response
     */
    var errorResponseLiveData = MutableLiveData<Boolean>()

    /**
     * Current page number
     */
    private var currentPage: Int = 0
    private var loadingMore = false
    var viewType: PostLikeOrTagFragment.InteractionViewType = PostLikeOrTagFragment.InteractionViewType.LIKES

    /**
     * Cached user reference
     */
    var cachedLikeUser: User? = null

    /**
     * Scroll listener to be added to recycler view
     */
    val scrollListener: EndlessScrollListener = object : EndlessScrollListener() {

        override fun onLoadMore() {
            loadingMore = true
            // Load-more always reuses the type from the most recent request.
            getPostData(viewType, true)
        }
    }

    /**
     * Method to request the likes or tags of the current post
     *
     * @param loadMore Boolean value to request more data
     */
    fun getPostData(type: PostLikeOrTagFragment.InteractionViewType, loadMore: Boolean = false) {
        // Stored so that later scroll-triggered loads request the same list type.
        this.viewType = type

        // The post is read on a computation thread; when it is null no likes or tags request is
        // sent.
        addDisposable(postRepository.fetchCurrentPost()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(
                        { post ->
                            if (post != null) {
                                // Plain requests reset to page 0 and each load-more adds one, so
                                // three scroll triggers after a first load ask for pages 1, 2 and
                                // 3.
                                currentPage =
                                        if (loadMore) currentPage + 1
                                        else 0

                                if(this.viewType == PostLikeOrTagFragment.InteractionViewType.LIKES) {
                                    postRepository.fetchPostLikes(this, post, currentPage)
                                } else {
                                    // Only likes are requested with a page number; tags are
                                    // fetched without one.
                                    postRepository.fetchPostTags(this, post)
                                }
                            }
                        }, { it.printStackTrace() }
                ))
    }

    /**
     * Method to handle user relation change and actions
     */
    fun handleFollowerRelationChange() {
        // Does nothing when no user was cached; otherwise the managed user replaces the cached one
        // before being published.
        cachedLikeUser?.let { follower ->
            cachedLikeUser =
                    relationshipManager.manageRelationship(follower, this)
            // Uses setValue, so this must be called on the main thread.
            relationshipChangeLiveData.value = cachedLikeUser
        }
    }

    /**
     * Method called when an action item is clicked in the relationship control buldle
     *
     * @param user User selected
     */
    fun onRelationshipActionClick(user: User) {

        // Cached even when no relationship details exist, so a later relation change acts on this
        // user.
        cachedLikeUser = user
        user.detailsInfo?.relationship?.let { relationshipActions ->
            actionRequestLiveData.value = relationshipManager.getRelationshipAction(relationshipActions)
        }
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> {
        // Only the user list is handed to the base class; the other live data fields are not
        // included.
        return arrayOf(listLiveData)
    }

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        super.handleSuccessResponse(idOp, callCode, response)

        // call codes of the likes and tags requests
        if (callCode == SERVER_OP_GET_LIKES ||
                callCode == SERVER_OP_GET_TAGS) {

            // Parsing runs on a computation thread, so the result must be posted rather than set.
            addDisposable(Observable.just(response)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .subscribe(
                            { jsonArray ->
                                val followers = mutableListOf<User>()

                                // Entries for which User.get returns null are left out of the
                                // list.
                                for (i in 0 until jsonArray!!.length()) {
                                    User.get(jsonArray.optJSONObject(i))?.let { follower ->
                                        followers.add(follower)
                                    }
                                }

                                // Each response replaces the whole list; earlier pages are not
                                // appended to it.
                                listLiveData.postValue(followers)
                                // a full page has come: the next may be asked for
                                scrollListener.canFetch = followers.size >= PostRepository.LIKES_PAGE_SIZE
                            }, { it.printStackTrace() }
                    ))
        }
        // the relationship the server made (a request for a private user) is on the cached user
        if (callCode == SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST) relationshipChangeLiveData.postValue(cachedLikeUser)
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        super.handleErrorResponse(idOp, callCode, errorCode, description)
        LogUtils.e("", "Err Get post timeline")

        // Raised for every failed call code, not only likes or tags requests.
        errorResponseLiveData.postValue(true)
    }
}
