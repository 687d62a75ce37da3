/*
 * Declares the calls for account settings. The password change is a Retrofit HTTP call, made
 * through SettingsService. The block list, the profile's visibility, the account type and the
 * verification are socket calls. Each of these wraps the given Bundle unchanged as the only
 * argument of a SocketRequest, with an op code and a label, and passes it to tracker.callServer.
 * The Observable returned reports only the request's status; the answer goes to the caller
 * listener. The keys in each bundle are set by SettingsRepository, not here.
 */
package rs.fensaria.app.tatatu.feature.account.settings.api

import android.os.Bundle
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_ADD_REMOVE_BLACKLIST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_ST_CHANGE_ACCOUNT_TYPE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_ST_CHANGE_ACCOUNT_VISIBILITY
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_ST_GET_BLACKLIST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_ST_VERIFY_ACCOUNT
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi
import rs.fensaria.app.tatatu.feature.account.settings.ChangePasswordRequest
import rs.fensaria.app.tatatu.feature.account.settings.ChangePasswordResponse

/**
 * The account settings: the password goes over HTTP, the block list and the profile's privacy as
 * socket requests (each bundle the request's one object, "userID" the signed-in user).
 */
class SettingsApi : BaseApi() {

    /**
     * The path is relative, so the base URL comes from whoever builds the Retrofit instance. The
     * token is passed in each call's Authorization header. Because the return type is Response, an
     * error status does not throw: the caller must check isSuccessful and read the error body.
     */
    interface SettingsService {
        /** A refusal answers with an error status; its body's statusCode tells the reason. */
        @POST("usersvc/api/v1.0/profile/password")
        suspend fun changePassword(
            @Header("Authorization") authorization: String,
            @Body request: ChangePasswordRequest
        ): Response<ChangePasswordResponse>
    }

    /** The users the signed-in user blocked, a page ("skip", "limit") at a time. */
    fun getBlackList(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        tracker.callServer(SocketRequest(arrayOf(bundle), SERVER_OP_ST_GET_BLACKLIST, "GET BLACKLIST call", caller = caller))

    /** Blocks ("block" true) or unblocks "targetUserID". */
    fun doAddRemoveBlackList(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        tracker.callServer(SocketRequest(arrayOf(bundle), SERVER_OP_DO_ADD_REMOVE_BLACKLIST, "ADD REMOVE BLACKLIST call", caller = caller))

    /** Makes the signed-in user's profile public ("isPublic" true) or private. */
    fun changeAccountVisibility(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        tracker.callServer(SocketRequest(arrayOf(bundle), SERVER_OP_ST_CHANGE_ACCOUNT_VISIBILITY, "CHANGE ACCOUNT VISIBILITY call", caller = caller))

    /** Asks for the signed-in user's account to become "accountType" (publicFigure, celebrity or charity). */
    fun changeAccountType(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        tracker.callServer(SocketRequest(arrayOf(bundle), SERVER_OP_ST_CHANGE_ACCOUNT_TYPE, "CHANGE ACCOUNT TYPE call", caller = caller))

    /** Sends the e-mail that verifies the account type asked for. */
    fun verifyAccount(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        tracker.callServer(SocketRequest(arrayOf(bundle), SERVER_OP_ST_VERIFY_ACCOUNT, "VERIFY ACCOUNT call", caller = caller))
}
