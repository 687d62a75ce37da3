/*
 * Decides which follow tabs a profile gets and loads what the tab screen shows above them: the
 * profile itself and, on the own profile, the number of pending follow requests. isMyProfile
 * compares the id with the cached own id and with the repository user's uid and id; tabs and load
 * both rely on it. Answers arrive in handleSuccessResponse and are posted to the two LiveData.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_TOTAL_FOLLOW_REQUESTS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_USER
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.account.followFriendList.repository.FriendRepository
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.User

/**
 * The tabs of a profile's follow lists: followers and following for anyone; for the signed-in
 * user also their friends, the follow requests received (with their number) and sent, and the
 * invitations.
 */
class FollowTabsViewModel(
    private val usersRepository: UsersRepository,
    private val friendRepository: FriendRepository
) : BaseViewModel() {

    /**
     * Declaration order is the order of the own profile's tabs, since tabs takes values() as it
     * stands.
     */
    enum class FollowTab { FOLLOWERS, FOLLOWING, FRIENDS, REQUESTS, SENT_REQUESTS, INVITES }

    /** The profile whose lists are shown. */
    val userLiveData = MutableLiveData<User>()

    /** How many follow requests wait for the signed-in user's answer. */
    val followRequestsCountLiveData = MutableLiveData<Int>()

    /**
     * An id that matches any of the three forms of the signed-in user's identity counts as the own
     * profile.
     */
    fun isMyProfile(userId: String) = userId.isNotEmpty() && (userId == usersRepository.fetchCachedMyUserId() ||
        userId == usersRepository.mUser?.uid || userId == usersRepository.mUser?.id)

    fun tabs(userId: String): List<FollowTab> =
        if (isMyProfile(userId)) FollowTab.values().toList() else listOf(FollowTab.FOLLOWERS, FollowTab.FOLLOWING)

    /** Loads the profile [userId] and, for the signed-in user's own, the number of requests. */
    fun load(userId: String) {
        send(usersRepository.fetchUser(this, userId))
        // The count is only asked for on the own profile, so followRequestsCountLiveData stays
        // unset elsewhere.
        if (isMyProfile(userId)) send(friendRepository.getTotalFollowRequests(this))
    }

    private fun send(request: Observable<RequestStatus>) {
        addDisposable(request.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(userLiveData, followRequestsCountLiveData)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        when (callCode) {
            // An answer that User.get cannot read leaves the title as it was.
            SERVER_OP_GET_USER -> User.get(response?.optJSONObject(0))?.let { userLiveData.value = it }
            // Reads the total field of the first object, and a missing answer gives 0. For
            // example, an answer with total 3 labels the tab with 3.
            SERVER_OP_GET_TOTAL_FOLLOW_REQUESTS -> followRequestsCountLiveData.value = response?.optJSONObject(0)?.optInt("total") ?: 0
        }
    }
}
