/*
 * Keeps the open post in two places at once, the repository's currentPost and postLiveData,
 * through open. The socket calls (fetch, like, delete and the follow change) are sent with the
 * view model as their caller. Their answers arrive in handleSuccessResponse or
 * handleErrorResponse, which update the post or the error. Share, report reasons and report are
 * calls run in viewModelScope, and each checks its response in place and publishes its own result.
 * Every failure ends in errorLiveData.
 */
package rs.fensaria.app.tatatu.feature.post.detail.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DELETE_POST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_LIKE_UNLIKE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_POST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.ui.BaseAndroidViewModel
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.post.report.Reason

/**
 * One post: the post the user has open (the repository's current post, shared with the likes,
 * tags and report screens), its like, share, deletion and its author's unfollow, and reporting
 * it: the reasons, then the report for the reason chosen.
 */
class PostDetailViewModel(
    application: Application,
    private val repository: PostRepository,
    private val usersRepository: UsersRepository,
    private val relationshipManager: RelationshipManager
) : BaseAndroidViewModel(application) {

    companion object {
        val logTag: String = PostDetailViewModel::class.java.simpleName
    }

    /** The open post as it stands. */
    val postLiveData = MutableLiveData<Post>()

    /** Set once the open post has been deleted. */
    val postDeletedLiveData = MutableLiveData<Boolean>()

    /** The author as the unfollow left them. */
    val authorLiveData = MutableLiveData<User>()

    /** A shared post's address, to hand on to the share sheet of the system. */
    val sharedPostUrlLiveData = MutableLiveData<String>()

    /** Whether the report went through. */
    val reportResultLiveData = MutableLiveData<Boolean>()

    /**
     * Holds a message, or null when the failure carried none. The detail screen uses it only to
     * stop its spinner.
     */
    val errorLiveData = MutableLiveData<String>()

    private val reportPostReasons = MutableLiveData<List<Reason>>()

    /**
     * A read-only view of the reasons, which only getAllReasons writes.
     */
    fun getReportPostReasons(): LiveData<List<Reason>> = reportPostReasons

    /** Opens [post] as it is at hand; its latest state is asked for too. */
    fun setPost(post: Post) {
        // Shown at once and kept as the current post, then replaced when the fetch answers.
        open(post)
        getPost(post.id)
    }

    /** Asks for the post [postId] and opens it. */
    fun getPost(postId: String) {
        // The answer comes back in handleSuccessResponse under SERVER_OP_GET_POST and is opened
        // there.
        send(repository.getPost(this, postId))
    }

    fun likeUnlikePost() {
        // With no post open nothing is sent. The answer carries the post as it then stands and is
        // opened the same way as a fetch.
        postLiveData.value?.let { send(repository.likeUnlikePost(this, it)) }
    }

    fun deletePost() {
        // The answer clears the current post and sets postDeletedLiveData.
        postLiveData.value?.let { send(repository.deletePost(this, it)) }
    }

    /** Unfollows the open post's author. */
    fun unfollow() {
        // The changed user from the relationship manager is shown at once, and the answer to the
        // follower request puts authorLiveData back on the post. The post is set on postLiveData
        // directly, not through open, so the repository's currentPost keeps the author as it was.
        postLiveData.value?.let { post ->
            val changed = relationshipManager.manageRelationship(post.user, this, follow = false)
            postLiveData.value = post.copy(user = changed)
            authorLiveData.value = changed
        }
    }

    /** The signed-in user's id. */
    fun myUserId(): String = usersRepository.fetchCachedMyUserId()

    /** Whether the open post is the signed-in user's own. */
    fun isMyPost(): Boolean =
        postLiveData.value?.user?.id?.let { it.isNotEmpty() && it == myUserId() } ?: false

    /**
     * The post captured here is the base of the update. The count from the answer replaces
     * sharesCount and the post is reopened, then the URL is published for the share sheet. A
     * failed response publishes its status message.
     */
    fun sharePost() {
        val post = postLiveData.value ?: return
        viewModelScope.launch {
            try {
                val response = repository.sharePost(post.id)
                val result = response.body()?.result
                if (response.isSuccessful && result != null) {
                    open(post.copy(counters = post.counters.copy(sharesCount = result.sharesCount.toInt())))
                    sharedPostUrlLiveData.value = result.postUrl
                } else {
                    errorLiveData.value = response.message()
                }
            } catch (e: Exception) {
                errorLiveData.value = e.message
            }
        }
    }

    /** Asks for the reasons a post can be reported for. */
    fun getAllReasons() {
        viewModelScope.launch {
            try {
                val response = repository.getReportReasons()
                // A result counts only from a successful response. A null result and a failed
                // response both publish the response message.
                response.body()?.result?.takeIf { response.isSuccessful }?.let { reportPostReasons.value = it }
                    ?: run { errorLiveData.value = response.message() }
            } catch (e: Exception) {
                errorLiveData.value = e.message
            }
        }
    }

    /** Reports the open post for the reason [reasonCode]. */
    fun reportPost(reasonCode: Int?) {
        // Taken from the repository's current post, so it is null once the open post was deleted
        // or when none was set.
        val postId = repository.currentPost?.id
        viewModelScope.launch {
            try {
                val response = repository.reportPost(postId, reasonCode)
                // False for both a failed response and an exception, with the error body or the
                // exception message published alongside.
                reportResultLiveData.value = response.isSuccessful
                if (!response.isSuccessful) errorLiveData.value = response.errorBody()?.string()
            } catch (e: Exception) {
                reportResultLiveData.value = false
                errorLiveData.value = e.message
            }
        }
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> =
        arrayOf(postLiveData, postDeletedLiveData, reportResultLiveData, errorLiveData)

    /**
     * Only the first element of the answer is parsed, and when it is not a post the post shown
     * stays as it is.
     */
    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        when (callCode) {
            SERVER_OP_GET_POST, SERVER_OP_DO_LIKE_UNLIKE -> Post.get(response?.optJSONObject(0))?.let { open(it) }
            SERVER_OP_DELETE_POST -> {
                // The shared current post is cleared before the screen is told to close.
                repository.currentPost = null
                postDeletedLiveData.value = true
            }
            // Puts the author kept by unfollow back on the post; with no author kept, nothing
            // changes. Other codes are ignored.
            SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST -> authorLiveData.value?.let { author ->
                postLiveData.value?.let { postLiveData.value = it.copy(user = author) }
            }
        }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        LogUtils.e(logTag, "call $callCode failed: $errorCode $description")
        // The description may be null.
        errorLiveData.value = description
    }

    /**
     * Every post shown through open also becomes the repository's current post, so the two match
     * after each call.
     */
    private fun open(post: Post) {
        repository.currentPost = post
        postLiveData.value = post
    }

    private fun send(request: Observable<RequestStatus>) {
        // Results are ignored here, because the answers reach the handlers above. Requests are
        // subscribed on the IO scheduler, and their errors are only printed.
        addDisposable(request.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }
}
