/*
 * Keeps a paged follow list of one profile and the state of its rows' relationship buttons;
 * subclasses supply only the request for a page and the op code of its answers. load and search
 * reset to page 0, and the scroll listener asks for the following pages. handleSuccessResponse
 * merges each answered page into users and posts a copy. A button tap caches the user and posts
 * the action; once the screen confirms it, handleRelationChange applies the change and replaces
 * the row. Requests run on the io scheduler, and answers come back through the BaseViewModel
 * callbacks, matched by call code.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST
import rs.fensaria.app.tatatu.core.manager.RelationshipAction
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.feature.account.followFriendList.repository.FriendRepository
import rs.fensaria.app.tatatu.model.User

/**
 * A follow list of one profile, a page at a time: the users loaded so far, the next page asked for
 * near the list's end, and the relationship button of each row (an unfollow or a cancelled request
 * is confirmed first, see [actionRequestLiveData]).
 */
abstract class BaseFollowViewModel(
    protected val friendRepository: FriendRepository,
    protected val relationshipManager: RelationshipManager
) : BaseViewModel() {

    /** The users of the pages loaded so far. */
    val listLiveData = MutableLiveData<List<User>>()

    /** The error code of a refused page (3004: the profile is private). */
    val errorLiveData = MutableLiveData<Int>()

    /** The action of the row whose button was tapped, until the screen handles it. */
    val actionRequestLiveData = MutableLiveData<RelationshipAction>()

    /** A row's user with its new relationship. */
    val relationshipChangeLiveData = MutableLiveData<User>()

    /** The user whose relationship button was tapped last. */
    var cachedUser: User? = null

    /** Whose list this is. */
    var userId: String = ""
        private set

    /** The search the list is narrowed to, "" for none. */
    var query: String = ""
        private set

    /**
     * Index of the last page asked for. The scroll listener moves it forward, and a failed page
     * moves it back.
     */
    private var page = 0
    /**
     * The backing list. LiveData only ever receive copies of it made with toList, so observers
     * never see it change.
     */
    private val users = mutableListOf<User>()

    val scrollListener: EndlessScrollListener = object : EndlessScrollListener() {
        // page is raised before the request, so a failed page is undone in handleErrorResponse.
        override fun onLoadMore() {
            page++
            send(request(page))
        }
    }

    /** The op code whose answers are pages of this list. */
    protected abstract val listCallCode: Int

    /** Asks for page [page] of the list. */
    protected abstract fun request(page: Int): Observable<RequestStatus>

    /** Loads the first page of [userId]'s list again. */
    fun load(userId: String) {
        // Clears the kept users and allows fetching again before asking for page 0. The query is
        // kept, so a refresh repeats the current search.
        this.userId = userId
        page = 0
        users.clear()
        scrollListener.canFetch = true
        send(request(0))
    }

    /** Narrows the list to the users whose name holds [query] ("" for all) and loads it again. */
    fun search(query: String) {
        // Set first because request and listCallCode read it. For example, the query "ann" makes
        // the followers list ask the search op instead of the plain one.
        this.query = query
        load(userId)
    }

    fun onRelationshipActionClick(user: User) {
        cachedUser = user
        // A user without relationship details posts no action but is still cached.
        user.detailsInfo?.relationship?.let { actionRequestLiveData.value = relationshipManager.getRelationshipAction(it) }
    }

    fun resetActionLD() {
        // Cleared so the same action is not handled twice.
        actionRequestLiveData.value = null
    }

    /** Carries out the action of [cachedUser]'s relationship; the row shows the outcome at once. */
    fun handleRelationChange() {
        // The manager returns the user with the new relationship. It is cached, so a later server
        // answer for the follow request replaces the row with it.
        cachedUser?.let { user ->
            val changed = relationshipManager.manageRelationship(user, this)
            cachedUser = changed
            replace(changed)
        }
    }

    /**
     * A user not in the list is not added, but both LiveData still post.
     */
    protected fun replace(user: User) {
        val index = users.indexOfFirst { it.uid == user.uid }
        if (index >= 0) users[index] = user
        listLiveData.value = users.toList()
        relationshipChangeLiveData.value = user
    }

    /**
     * Drops every row with that uid and posts the new list; relationshipChangeLiveData is not
     * touched.
     */
    protected fun remove(uid: String) {
        users.removeAll { it.uid == uid }
        listLiveData.value = users.toList()
    }

    protected fun send(request: Observable<RequestStatus>) {
        // Errors of the observable itself are only printed. Server answers come through the
        // response callbacks.
        addDisposable(request.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    /** The users of a page's answer. */
    protected open fun parse(response: JSONArray?): List<User> =
        (0 until (response?.length() ?: 0)).mapNotNull { User.get(response!!.optJSONObject(it)) }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(listLiveData, errorLiveData)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        when (callCode) {
            listCallCode -> {
                val received = parse(response)
                // Users already listed are skipped by uid, so a page answered twice or overlapping
                // the last one adds nothing new.
                users.addAll(received.filter { user -> users.none { it.uid == user.uid } })
                listLiveData.value = users.toList()
                // a short page is the last one
                scrollListener.canFetch = received.size >= FriendRepository.PAGE_SIZE
            }
            // Re-posts the cached user so its row shows the relationship as changed.
            SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST -> cachedUser?.let { replace(it) }
        }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        when (callCode) {
            listCallCode -> {
                // Steps back so the next scroll asks for the failed page again; page 0 stays 0.
                if (page > 0) page--
                scrollListener.canFetch = true
            }
            SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST -> cachedUser?.let { replace(it) }
        }
        // Every error, of any call, is posted here.
        errorLiveData.value = errorCode
    }
}
