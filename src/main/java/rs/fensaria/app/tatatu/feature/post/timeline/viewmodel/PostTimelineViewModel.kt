/*
 * Pages a timeline of posts from the server and holds the list the fragment shows. Requests go out
 * through send as RxJava observables, and their answers return by callCode to
 * handleSuccessResponse or handleErrorResponse. Those handlers rebuild the list and publish it
 * together with a started-over flag. The list lives only in postTimelineLiveData: posts reads it
 * and every change publishes a new pair. loadingMore ties a page request to its answer; it is set
 * before sending and cleared when the page arrives or fails.
 */
package rs.fensaria.app.tatatu.feature.post.timeline.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DELETE_POST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_LIKE_UNLIKE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_TIMELINE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.ui.BaseAndroidViewModel
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.User

/**
 * A timeline of posts (the home feed, a user's feed, or the posts of a hashtag or a location), a
 * page at a time: [scrollListener] asks for the next page near the end of the list, and
 * [refreshTimeline] starts it over. The posts shown so far reach [postTimelineLiveData] with
 * whether the list started over; likes, shares, deletions and unfollows change them in place.
 */
class PostTimelineViewModel(
    application: Application,
    private val repository: PostRepository,
    private val usersRepository: UsersRepository,
    private val relationshipManager: RelationshipManager
) : BaseAndroidViewModel(application) {

    companion object {
        val logTag: String = PostTimelineViewModel::class.java.simpleName

        /** Posts per page: the user's feed takes 10 a time, the other timelines 18. */
        fun pageSize(type: CommonApi.TimelineType) = if (type == CommonApi.TimelineType.TIMELINE) 10 else 18
    }

    /** The posts shown so far, and whether this list started over (a first page or a refresh). */
    val postTimelineLiveData = MutableLiveData<Pair<MutableList<Post>, Boolean>>()

    /** Set when a request of the timeline failed. */
    val errorLiveData = MutableLiveData<Boolean>()

    /** A shared post's address, to hand on to the share sheet of the system. */
    val sharedPostUrlLiveData = MutableLiveData<String>()

    private var userID: String = ""
    var timelineType = CommonApi.TimelineType.TIMELINE
        private set
    private var filter: String? = null
    /**
     * True while a next-page request is out. It decides whether that answer is appended to the
     * list or replaces it.
     */
    private var loadingMore = false

    val scrollListener: EndlessScrollListener = object : EndlessScrollListener() {
        // Asks for the page after the shown posts with the last filter used. It only fires while
        // canFetch, which each page's answer sets.
        override fun onLoadMore() {
            getTimeline(true, filter)
        }
    }

    fun setUserID(userID: String) {
        this.userID = userID
    }

    fun setTimelineType(type: CommonApi.TimelineType) {
        timelineType = type
    }

    /**
     * With no value published yet, this gives a new empty list each time it is read.
     */
    private val posts: MutableList<Post> get() = postTimelineLiveData.value?.first ?: mutableListOf()

    /**
     * Asks for the first page ([loadMore] false) or the page after the posts shown; [filter] is the
     * hashtag or the location of those timelines.
     */
    fun getTimeline(loadMore: Boolean, filter: String? = null) {
        this.filter = filter
        loadingMore = loadMore
        // The next page skips the posts already shown. With 18 shown on a hashtag timeline, skip
        // is 18 and the request asks for 18 more.
        val skip = if (loadMore) posts.size else 0
        send(repository.getTimeline(this, timelineType, skip, pageSize(timelineType), filter))
    }

    /** Starts the timeline over from its first page. */
    fun refreshTimeline() {
        // Turns paging back on, since a short last page may have turned it off.
        scrollListener.canFetch = true
        getTimeline(false, filter)
    }

    /** Likes [post], or takes the user's like back; the answer updates its count. */
    fun likeUnlikePost(post: Post) {
        send(repository.likeUnlikePost(this, post))
    }

    /** Deletes the user's own [post]; it leaves the timeline once the server has deleted it. */
    fun deletePost(post: Post) {
        send(repository.deletePost(this, post))
    }

    /** Unfollows the author of [post]. */
    fun unfollow(post: Post) {
        relationshipManager.manageRelationship(post.user, this, follow = false)
    }

    /** Shares [post]: its share count goes up and its address reaches [sharedPostUrlLiveData]. */
    fun sharePost(post: Post) {
        // Runs as a coroutine in viewModelScope, so it is cancelled with the view model and its
        // LiveData writes happen on the main thread.
        viewModelScope.launch {
            try {
                val response = repository.sharePost(post.id)
                val result = response.body()?.result
                if (response.isSuccessful && result != null) {
                    // The server's share count, converted with toInt, replaces the local one on
                    // the post matched by id.
                    replace(post.copy(counters = post.counters.copy(sharesCount = result.sharesCount.toInt())))
                    sharedPostUrlLiveData.value = result.postUrl
                } else {
                    errorLiveData.value = true
                }
            } catch (e: Exception) {
                LogUtils.e(logTag, "share: ${e.message}")
                errorLiveData.value = true
            }
        }
    }

    /** Opens [post] for the screens that act on the open post (its likes, tags, report). */
    fun setCurrentPost(post: Post) {
        repository.currentPost = post
    }

    /** Shows [post] (edited elsewhere) in place of the post with its id. */
    fun updatePost(post: Post) = replace(post)

    /** The cached user id of the signed-in user. */
    fun getCachedUserID(): String = usersRepository.fetchCachedMyUserId()

    override fun getAllObservedData(): Array<MutableLiveData<*>> =
        arrayOf(postTimelineLiveData, errorLiveData, sharedPostUrlLiveData)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        // Every answer is parsed as an array of posts, and entries Post.get cannot read are
        // dropped. A null response gives an empty list.
        val received = (0 until (response?.length() ?: 0)).mapNotNull { Post.get(response!!.optJSONObject(it)) }
        when (callCode) {
            // On the user's feed, a page of 7 posts (fewer than 10) stops further loading, while a
            // page of 10 leaves it on.
            SERVER_OP_GET_TIMELINE -> {
                // An append adds to the current list in place and republishes it. A first page or
                // a refresh replaces the list.
                val shown = if (loadingMore) posts.apply { addAll(received) } else received.toMutableList()
                // a full page: more may follow
                scrollListener.canFetch = received.size >= pageSize(timelineType)
                postTimelineLiveData.value = Pair(shown, !loadingMore)
                loadingMore = false
            }
            // The like answer carries the post in its new state, which replaces the shown post by
            // id.
            SERVER_OP_DO_LIKE_UNLIKE -> received.firstOrNull()?.let { replace(it) }
            SERVER_OP_DELETE_POST -> received.firstOrNull()?.let { deleted ->
                postTimelineLiveData.value = Pair(posts.filterNot { it.id == deleted.id }.toMutableList(), false)
            }
            // This answer is read as a user, and its detailsInfo is copied onto every post by that
            // author.
            SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST -> User.get(response?.optJSONObject(0))?.let { author ->
                // the author's posts show the relationship the unfollow left
                postTimelineLiveData.value = Pair(posts.map {
                    if (it.user.uid == author.uid) it.copy(user = it.user.copy(detailsInfo = author.detailsInfo)) else it
                }.toMutableList(), false)
            }
        }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        LogUtils.e(logTag, "call $callCode failed: $errorCode $description")
        // A failed page request clears loadingMore, so the next timeline answer is not taken as an
        // append.
        if (callCode == SERVER_OP_GET_TIMELINE) loadingMore = false
        errorLiveData.value = true
    }

    /** Shows [post] in place of the post with its id. */
    private fun replace(post: Post) {
        // Unknown ids are ignored. The list is copied before the change, so the published list is
        // a new object.
        val index = posts.indexOfFirst { it.id == post.id }
        if (index < 0) return
        postTimelineLiveData.value = Pair(posts.toMutableList().apply { set(index, post) }, false)
    }

    private fun send(request: Observable<RequestStatus>) {
        // Answers arrive through the handle callbacks, so the subscriber ignores items and only
        // prints errors. The subscription is handed to addDisposable.
        addDisposable(request.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }
}
