/*
 * Loads one profile and its posts, and carries out the actions on it. load() sends two requests.
 * Their answers arrive in handleSuccessResponse by call code: the user answer fills both
 * userLiveData and profileLiveData from the same JSON object, and the timeline answer fills
 * postsLiveData. Relationship changes go through RelationshipManager, which returns the updated
 * user at once; its server answer, success or failure, triggers reload() so the counts and the
 * relationship come back from the server. The share link runs as a coroutine on viewModelScope
 * instead of the listener path. reload, blockUser and shareProfile all use the userId set by the
 * last load().
 */
package rs.fensaria.app.tatatu.feature.account.profile.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_ADD_REMOVE_BLACKLIST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_TIMELINE_FOR_PROFILE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_USER
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST
import rs.fensaria.app.tatatu.core.manager.RelationshipAction
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.util.JsonHelper
import rs.fensaria.app.tatatu.feature.account.profile.repository.ProfileRepository
import rs.fensaria.app.tatatu.feature.account.settings.repository.SettingsRepository
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.profile.Result

/**
 * A user's profile, the signed-in user's own or another's: the user with the signed-in user's
 * relationship to them, the profile's details and counts, following them (a private user is asked
 * first), blocking them and the link that shares the profile; the profile's posts. It also keeps
 * the posts a grid showed, for the timeline opened from it.
 */
class ProfileViewModel(
    private val usersRepository: UsersRepository,
    private val profileRepository: ProfileRepository,
    private val settingsRepository: SettingsRepository,
    private val relationshipManager: RelationshipManager,
    private val postRepository: PostRepository
) : BaseViewModel() {

    /** The profile's user, with the relationship to them. */
    val userLiveData = MutableLiveData<User>()

    /** The profile's details: bio, website, counts, privacy. */
    val profileLiveData = MutableLiveData<Result>()

    /** The profile's posts, latest first. */
    val postsLiveData = MutableLiveData<List<Post>>()

    /** The action the profile's relationship button asks for, until the screen handles it. */
    val actionRequestLiveData = MutableLiveData<RelationshipAction>()

    /** The link that shares the profile, once the server gave it. */
    val profileUrlLiveData = MutableLiveData<String>()

    /** True once the profile's user is blocked. */
    val blockedLiveData = MutableLiveData<Boolean>()

    /** The error code of a refused request. */
    val errorLiveData = MutableLiveData<Int>()

    /** The posts a grid showed last, for the timeline opened from it. */
    var cachedPosts: List<Post> = emptyList()
        private set

    /**
     * Empty until load(); reload() and isMyProfile() both treat an empty id as no profile.
     */
    var userId: String = ""
        private set

    /**
     * True when userId equals the cached own id, mUser's uid or mUser's id; an empty userId never
     * matches.
     */
    fun isMyProfile() = userId.isNotEmpty() && (userId == usersRepository.fetchCachedMyUserId() ||
        userId == usersRepository.mUser?.uid || userId == usersRepository.mUser?.id)

    /** Loads the profile of [userId] and its posts. */
    fun load(userId: String) {
        // Set before the requests go out so that the answers, and any reload they trigger, refer
        // to this id.
        this.userId = userId
        send(usersRepository.fetchUser(this, userId))
        send(postRepository.getProfilePosts(this, userId))
    }

    fun reload() {
        // Does nothing before the first load().
        if (userId.isNotEmpty()) load(userId)
    }

    /**
     * Whether the profile's posts and lists can be seen: one's own, a public profile's, and a
     * private one's once followed.
     */
    fun isContentVisible(): Boolean {
        // One's own profile is visible whatever its privacy setting.
        if (isMyProfile()) return true
        val relationship = userLiveData.value?.detailsInfo?.relationship
        // Example: a private profile whose relationship is RELATIONSHIP_FOLLOWER gives false, and
        // with RELATIONSHIP_FRIENDS gives true. Until profileLiveData has a value, isPublic counts
        // as false, so only following or friends give true.
        return profileLiveData.value?.isPublic == true || relationship == RelationshipManager.RELATIONSHIP_FOLLOWING ||
            relationship == RelationshipManager.RELATIONSHIP_FRIENDS
    }

    /** Asks for the action of the relationship button; an unfollow or a cancelled request is confirmed first. */
    fun onRelationshipActionClick() {
        // Nothing is asked while the user, or their relationship, is still unknown.
        val relationship = userLiveData.value?.detailsInfo?.relationship ?: return
        // The screen decides from this action whether to confirm first; it then calls
        // handleRelationChange and resetActionLD.
        actionRequestLiveData.value = relationshipManager.getRelationshipAction(relationship)
    }

    fun resetActionLD() {
        // LiveData replays its last value to a new observer, so clearing it keeps a recreated view
        // from acting again on an old tap.
        actionRequestLiveData.value = null
    }

    /** Carries out the relationship button's action; the button shows the outcome at once. */
    fun handleRelationChange() {
        val user = userLiveData.value ?: return
        // RelationshipManager receives this view model as the listener, so the server's answer
        // reaches handleSuccessResponse or handleErrorResponse, and both of those reload.
        userLiveData.value = relationshipManager.manageRelationship(user, this)
    }

    fun blockUser() {
        // A successful answer sets blockedLiveData, and the screen then closes.
        send(settingsRepository.blockUser(this, userId, true))
    }

    fun shareProfile() {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so .value can be set here; an answer
                // with no URL publishes nothing.
                profileRepository.getProfileUrl(userId).result?.userProfileUrl?.let { profileUrlLiveData.value = it }
            } catch (e: Exception) {
                // Any failure publishes 0 as the error code; the profile screen's error observer
                // only hides the loader.
                errorLiveData.value = 0
            }
        }
    }

    fun cachePostList(posts: List<Post>) {
        // Set by the grid just before it opens a post.
        cachedPosts = posts
    }

    private fun send(request: Observable<RequestStatus>) {
        // Answers come through the handle*Response callbacks, so the subscription only prints
        // stream errors.
        addDisposable(request.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> =
        arrayOf(userLiveData, profileLiveData, postsLiveData, actionRequestLiveData, profileUrlLiveData, blockedLiveData, errorLiveData)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        when (callCode) {
            // If User.get returns null, userLiveData keeps its old value while profileLiveData is
            // still filled from the same JSON.
            SERVER_OP_GET_USER -> response?.optJSONObject(0)?.let { json ->
                User.get(json)?.let { userLiveData.value = it }
                profileLiveData.value = JsonHelper.defaultBuilder.create().fromJson(json.toString(), Result::class.java)
            }
            // Rows that Post.get cannot read are dropped. A null response gives an empty range, so
            // the !! is never reached.
            SERVER_OP_GET_TIMELINE_FOR_PROFILE ->
                postsLiveData.value = (0 until (response?.length() ?: 0)).mapNotNull { Post.get(response!!.optJSONObject(it)) }
            // the counts changed with the relationship
            SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST -> reload()
            // Any successful blacklist answer is taken to mean that the user is now blocked.
            SERVER_OP_DO_ADD_REMOVE_BLACKLIST -> blockedLiveData.value = true
        }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // A failed relationship change also reloads, which replaces the state the button showed at
        // once; every failure, whatever the call, publishes its error code.
        if (callCode == SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST) reload()
        errorLiveData.value = errorCode
    }
}
