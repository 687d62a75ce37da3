/*
 * Lists the signed-in user's pending invitations page by page and resends one on request. load()
 * clears the list and asks for page 0, and the scroll listener asks for each later page. Answers
 * arrive through handleSuccessResponse and handleErrorResponse, matched by call code: pages are
 * appended to invites and a copy is published, and the pending count comes from the same answer. A
 * resend stores its invite in resending so that the answer, which carries no user, can be matched
 * back to it. Only one resend is tracked at a time, so a second call replaces the first before
 * either answer comes back.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_SEND_INVITATION
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_USERS_INVITED
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.core.util.JsonHelper
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.followFriendList.repository.FriendRepository
import rs.fensaria.app.tatatu.feature.inviteFriends.repository.InviteFriendsRepository
import rs.fensaria.app.tatatu.model.InviteFriendsResponse
import rs.fensaria.app.tatatu.model.Users

/**
 * The signed-in user's invitations that nobody joined with yet, a page at a time, and sending one
 * again (allowed once a day).
 */
class InvitesViewModel(
    private val friendRepository: FriendRepository,
    private val inviteFriendsRepository: InviteFriendsRepository
) : BaseViewModel(), KoinComponent {

    /**
     * Injected by Koin on first use and needed only for the signed-in user's id in resendInvite.
     */
    private val preferenceHelper: PreferenceHelper by inject()

    val invitesLiveData = MutableLiveData<List<Users>>()

    /** How many invitations wait. */
    val pendingCountLiveData = MutableLiveData<Int>()

    /** The invitation sent again (true), or refused by the server (false). */
    val resendLiveData = MutableLiveData<Pair<Users, Boolean>>()

    /**
     * Holds every page received since the last load(); invitesLiveData always gets a copy, so
     * observers never share this mutable list.
     */
    private val invites = mutableListOf<Users>()
    /**
     * Zero-based index of the last page asked for; it is raised before a request and lowered again
     * if that request fails.
     */
    private var page = 0
    private var resending: Users? = null

    /**
     * Asks for page + 1 while canFetch is true; handleSuccessResponse turns canFetch off once a
     * short page arrives, and handleErrorResponse turns it back on.
     */
    val scrollListener: EndlessScrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            page++
            send(friendRepository.getInvitedUsers(this@InvitesViewModel, false, page))
        }
    }

    /**
     * The published list is not cleared here, so the old items stay on screen until page 0 arrives
     * and replaces them with that page alone.
     */
    fun load() {
        page = 0
        invites.clear()
        scrollListener.canFetch = true
        send(friendRepository.getInvitedUsers(this, false, 0))
    }

    /**
     * Remembered before sending so the answer, success or failure, can be reported against this
     * invite.
     */
    fun resendInvite(invite: Users) {
        resending = invite
        send(inviteFriendsRepository.doSendInvitation(this, Bundle().apply {
            putString("userID", preferenceHelper.userId)
            putString("name", invite.name)
            putString("identifier", invite.indentifier)
        }))
    }

    /**
     * Results come back through the handle*Response callbacks, not through this subscription, so
     * onNext does nothing and a stream error is only printed.
     */
    private fun send(request: Observable<RequestStatus>) {
        addDisposable(request.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(invitesLiveData, pendingCountLiveData, resendLiveData)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        when (callCode) {
            SERVER_OP_GET_USERS_INVITED -> {
                // The page object is the first element of the answer; a null answer or a first
                // element that is not an object ends the handling with nothing published.
                val answer = response?.optJSONObject(0)?.let {
                    JsonHelper.defaultBuilder.create().fromJson(it.toString(), InviteFriendsResponse::class.java)
                } ?: return
                val received = answer.users.orEmpty()
                invites.addAll(received)
                pendingCountLiveData.value = answer.pendingCount
                invitesLiveData.value = invites.toList()
                // A page smaller than PAGE_SIZE is taken as the last one and stops further
                // fetching; a full last page leaves fetching on, and the next request simply
                // returns nothing new.
                scrollListener.canFetch = received.size >= FriendRepository.PAGE_SIZE
            }
            // A send-invitation answer with no remembered invite is ignored.
            SERVER_OP_DO_SEND_INVITATION -> resending?.let { invite ->
                resending = null
                resendLiveData.value = invite to true
            }
        }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        when (callCode) {
            SERVER_OP_GET_USERS_INVITED -> {
                // Undoes the increment from onLoadMore so that the next scroll asks for the same
                // page again. For example, a failure on page 3 sets page back to 2, and the next
                // scroll asks for page 3 again. A failed page 0 stays at 0.
                if (page > 0) page--
                scrollListener.canFetch = true
            }
            // A refused resend is published as false, and the invite is forgotten so that a later
            // answer cannot be attributed to it.
            SERVER_OP_DO_SEND_INVITATION -> resending?.let { invite ->
                resending = null
                resendLiveData.value = invite to false
            }
        }
    }
}
