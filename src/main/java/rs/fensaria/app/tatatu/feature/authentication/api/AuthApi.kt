/*
 * Builds the app's Retrofit client for the identity service and sends the password-reset and
 * log-out requests over the socket. The HTTP calls are suspend functions on [AuthService]. Those
 * declared with ResultHandler come back as Success or Error, and their callers branch on that. The
 * others return the body itself, and AuthViewModel catches what they throw. The two socket calls
 * only put their values in a Bundle and hand the request to the shared tracker: the Observable
 * tells whether the request went out, and the server's answer comes later through the caller's
 * listener.
 */
package rs.fensaria.app.tatatu.feature.authentication.api

import android.os.Bundle
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.connection.http.customConverterFactory
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_FORGOT_PASSWORD
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_LOGOUT
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi
import rs.fensaria.app.tatatu.feature.authentication.model.Interest
import rs.fensaria.app.tatatu.feature.authentication.model.InterestItem
import rs.fensaria.app.tatatu.feature.authentication.model.PostInterestRequest
import rs.fensaria.app.tatatu.feature.authentication.model.PostInterestResponse
import rs.fensaria.lib.authenticator.model.ResultHandler
import rs.fensaria.lib.authenticator.model.createuser.ctn.CreateUserResponse
import rs.fensaria.lib.authenticator.model.createuser.ctn.UserInfo
import rs.fensaria.lib.authenticator.utils.network.AuthenticatorAdapterFactory

/**
 * The app's own calls to the identity service, beside those the sign-in library makes: sign-in and
 * sign-up with a Google or Facebook account, the signed-in user, and the interests. The password
 * reset and the log-out go as socket requests.
 */
class AuthApi : BaseApi() {

    /**
     * Retrofit builds the calls from these annotations, with every path relative to the base URL
     * given in [service]. The endpoints that act for a signed-in user take the whole Authorization
     * value, "Bearer " followed by the token, which the callers put together.
     */
    interface AuthService {
        /** An existing user signs in with a provider's account; Unauthorized when the e-mail has no user yet. */
        @POST("identitynew/api/v1.0/login/social")
        suspend fun socialSignIn(@Body body: JsonObject): ResultHandler<CreateUserResponse>

        /**
         * Creates the user for a provider's account. The body has the same shared fields as the
         * sign-in's, with first name, last name and the chosen user name in place of the full name
         * (see AuthRepository.socialSignUp).
         */
        @POST("identitynew/api/v1.0/user/register/social")
        suspend fun socialSignUp(@Body body: JsonObject): ResultHandler<CreateUserResponse>

        /**
         * The user behind the token in [authorization]; read right after an e-mail sign-in, before
         * the session can start.
         */
        @GET("identitynew/api/v1.0/user")
        suspend fun getUser(@Header("Authorization") authorization: String): ResultHandler<Resource<UserInfo>>

        /** Every interest a user can pick. */
        @GET("identitynew/api/v1.0/interests")
        suspend fun getInterestList(): InterestItem

        /** The interests the signed-in user picked. */
        @GET("identitynew/api/v1.0/user/interests")
        suspend fun getInterests(@Header("Authorization") authorization: String): Resource<List<Interest>>

        /** Replaces the signed-in user's interests. */
        @POST("identitynew/api/v1.0/user/interests")
        suspend fun postInterests(
            @Header("Authorization") authorization: String,
            @Body request: PostInterestRequest
        ): PostInterestResponse
    }

    /** Identity answers as the sign-in library reads them ([ResultHandler]); the rest as plain bodies. */
    val service: AuthService by lazy {
        // Built on first use of [service] and reused after that. The sign-in library's call
        // adapter is what lets a suspend function here return ResultHandler.
        Retrofit.Builder()
            .client(HttpClientManager.defaultHttpClient)
            .baseUrl("https://services.authenticator.example/")
            .addCallAdapterFactory(AuthenticatorAdapterFactory())
            .addConverterFactory(customConverterFactory)
            .build().create(AuthService::class.java)
    }

    /** Asks for the password-reset mail of [email]; the answer (or 3015, no such account) reaches [caller]. */
    fun forgotPassword(caller: OnServerMessageReceivedListener, clientId: String, email: String): Observable<RequestStatus> {
        // One Bundle carries both values under the keys clientId and email. [caller] is stored in
        // the request, which is how the server's later answer reaches it.
        val request = SocketRequest(
            arrayOf(Bundle().apply {
                putString("clientId", clientId)
                putString("email", email)
            }),
            SERVER_OP_FORGOT_PASSWORD, "Forgot Password", null, null, caller
        )
        // The Observable reports only the sending of the request. Callers wait for the answer when
        // it is RequestStatus.SENT and give up otherwise.
        return tracker.callServer(request)
    }

    /** Ends the session of [token] on the server. */
    fun logout(caller: OnServerMessageReceivedListener, token: String): Observable<RequestStatus> {
        // Same shape as forgotPassword, with the session token as the only value;
        // AuthManager.logout waits for the answer through [caller].
        val request = SocketRequest(
            arrayOf(Bundle().apply { putString("token", token) }),
            SERVER_OP_LOGOUT, "Logout", null, null, caller
        )
        return tracker.callServer(request)
    }
}
