/*
 * Sends profile requests to the server by two routes. A Retrofit interface declares an HTTP GET
 * that returns a share URL for a user id, sending the authorization value as a header. The edit
 * and delete methods each wrap the caller's Bundle in a SocketRequest tagged with an operation
 * code and a log tag. They hand that request, with the caller's listener, to tracker.callServer
 * and return its Observable of RequestStatus.
 */
package rs.fensaria.app.tatatu.feature.account.profile.api

import android.os.Bundle

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DELETE_PROFILE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_EDIT_PROFILE
import rs.fensaria.app.tatatu.core.api.BaseApi

class ProfileApi : BaseApi() {

    /**
     * Retrofit builds the implementation, filling the {id} placeholder in the path from userId.
     */
    interface ProfileService {
        @GET("usersvc/api/v1.0/profile/{id}/share")
        suspend fun getProfileUrl(
            @Header("Authorization") authorization: String,
            @Path("id") userId: String
        ): Resource<ShareProfileResponse>
    }

    /**
     * Send the request to edit the profile of a user
     */
    fun getEditProfile(
        caller: OnServerMessageReceivedListener,
        editProfilePayload: Bundle
    ): Observable<RequestStatus> {
        val editProfileRequest = SocketRequest(
            bundles = arrayOf(editProfilePayload),
            callCode = SERVER_OP_EDIT_PROFILE,
            logTag = "Edit Profile",
            caller = caller
        )
        return tracker.callServer(editProfileRequest)
    }

    /**
     * Request Profile deletion
     */
    fun getDeleteProfile(
        caller: OnServerMessageReceivedListener,
        delData: Bundle
    ): Observable<RequestStatus> {
        val deleteProfileRequest = SocketRequest(
            bundles = arrayOf(delData),
            callCode = SERVER_OP_DELETE_PROFILE,
            logTag = "DELETE PROFILE",
            caller = caller
        )
        return tracker.callServer(deleteProfileRequest)
    }
}
