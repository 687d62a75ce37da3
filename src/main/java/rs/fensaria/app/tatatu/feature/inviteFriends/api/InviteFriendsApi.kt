package rs.fensaria.app.tatatu.feature.inviteFriends.api

import android.os.Bundle
import io.reactivex.Observable
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_SEND_INVITATION
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_INVITATION_LINK
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi

/**
 * Inviting friends. Each bundle is sent as the request's one object; "userID" names the signed-in
 * user.
 */
class InviteFriendsApi : BaseApi() {

    /** The signed-in user's invitation link. */
    fun getInvitationLink(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        tracker.callServer(SocketRequest(arrayOf(bundle), SERVER_OP_GET_INVITATION_LINK, "GET INVITATION LINK call", caller = caller))

    /** Invites "name" at "identifier" (an e-mail address or a phone number), or invites them again. */
    fun doSendInvitation(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        tracker.callServer(SocketRequest(arrayOf(bundle), SERVER_OP_DO_SEND_INVITATION, "SEND INVITATION call", caller = caller))
}
