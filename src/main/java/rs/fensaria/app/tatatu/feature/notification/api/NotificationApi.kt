/*
 * Sends the notification op-code requests over the web-socket tracker. Both public calls build
 * their own Bundle and go through call, which adds the stored user id and wraps the bundle as the
 * request's only object.
 */
package rs.fensaria.app.tatatu.feature.notification.api

import android.os.Bundle
import io.reactivex.Observable
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_NOTIFICATIONS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_STORE_TOKEN
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi
import rs.fensaria.app.tatatu.core.util.PreferenceHelper

/**
 * The op-code calls of the notifications: a page of the user's notifications, and the device's
 * push token.
 */
class NotificationApi : BaseApi() {

    private val preferenceHelper: PreferenceHelper by inject()

    fun getNotification(caller: OnServerMessageReceivedListener, skip: Int = 0, limit: Int = 18): Observable<RequestStatus> =
        call(caller, SERVER_OP_GET_NOTIFICATIONS, "GET NOTIFICATIONS call", Bundle().apply {
            // skip counts items, not pages: with the default limit of 18, the second page is skip
            // 18.
            putInt("skip", skip)
            putInt("limit", limit)
        })

    /** Stores [deviceToken] of kind [tokenType] for the user's pushes ([isVoip]: the calls' token). */
    fun storeDeviceToken(caller: OnServerMessageReceivedListener, deviceToken: String, tokenType: String, isVoip: Boolean): Observable<RequestStatus> =
        call(caller, SERVER_OP_STORE_TOKEN, "STORE TOKEN call", Bundle().apply {
            putString("deviceToken", deviceToken)
            putString("type", tokenType)
            putBoolean("isVoip", isVoip)
        })

    private fun call(caller: OnServerMessageReceivedListener, code: Int, logTag: String, bundle: Bundle): Observable<RequestStatus> {
        // userID is left out when no id is stored or the stored id is blank, rather than sent
        // empty.
        preferenceHelper.userId?.takeIf { it.isNotBlank() }?.let { bundle.putString("userID", it) }
        return tracker.callServer(SocketRequest(arrayOf(bundle), code, logTag, caller = caller))
    }
}
