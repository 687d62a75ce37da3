/*
 * Repository for the invite-friends feature. Both calls pass the caller listener and the request
 * Bundle to the Koin-injected InviteFriendsApi and return its Observable of RequestStatus
 * unchanged, adding no caching or mapping.
 */
package rs.fensaria.app.tatatu.feature.inviteFriends.repository

import android.os.Bundle

import io.reactivex.Observable

import org.koin.core.inject

import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.feature.inviteFriends.api.InviteFriendsApi

class InviteFriendsRepository : BaseRepository() {

    /**
     * [InviteFriendsApi] network model
     */
    private val mInviteFriendsApi: InviteFriendsApi by inject()

    /**
     * Forwards the invitation-link request to the API.
     */
    fun getInvitationLink(caller : OnServerMessageReceivedListener, bundle : Bundle): Observable<RequestStatus> {
        return mInviteFriendsApi.getInvitationLink(caller, bundle)
    }

    /**
     * Forwards the send-invitation request to the API and returns the API's Observable as is.
     */
    fun doSendInvitation(caller : OnServerMessageReceivedListener, bundle : Bundle): Observable<RequestStatus> {
        return mInviteFriendsApi.doSendInvitation(caller, bundle)
    }

}
