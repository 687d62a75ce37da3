/*
 * Turns the screens' sign-in and sign-up data into AuthApi calls, and starts a session once a user
 * is known. Google and Facebook requests share one JSON body built by socialBody. Sign-in adds the
 * full name to it; sign-up adds the names and the user name kept in this repository between the
 * sign-up steps. Calls that need a token take it from the credentials passed in or from
 * AuthManager. startSession hands the credentials to AuthManager, stores the user's ids and starts
 * the real-time services, in that order.
 */
package rs.fensaria.app.tatatu.feature.authentication.repository

import android.content.Context
import com.google.gson.JsonObject
import io.reactivex.Observable
import org.koin.core.inject
import rs.fensaria.app.tatatu.TTUApp
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.authentication.api.AuthApi
import rs.fensaria.app.tatatu.feature.authentication.model.InterestItem
import rs.fensaria.app.tatatu.feature.authentication.model.PostInterestRequest
import rs.fensaria.app.tatatu.feature.authentication.model.PostInterestResponse
import rs.fensaria.lib.authenticator.Authenticator
import rs.fensaria.lib.authenticator.model.AuthCredentials
import rs.fensaria.lib.authenticator.model.Result
import rs.fensaria.lib.authenticator.model.ResultHandler
import rs.fensaria.lib.authenticator.model.createuser.ctn.CreateUserResponse
import rs.fensaria.lib.authenticator.model.createuser.ctn.UserInfo

/**
 * The app's side of signing in and up: the calls of [AuthApi], the sign-up in progress while its
 * steps (e-mail and password, then the user name) are filled in, and the start of a new session.
 */
class AuthRepository(private val context: Context) : BaseRepository() {

    private val authApi: AuthApi by inject()
    private val authManager: AuthManager by inject()
    private val preferenceHelper by lazy { PreferenceHelper(context) }

    /** The sign-up in progress: set by the e-mail step, read when the user name step sends it. */
    var signUpEmail = ""
    /**
     * The rest of the e-mail step's values, kept with signUpEmail until the user name step sends
     * them.
     */
    var signUpPassword = ""
    var signUpFullName = ""

    /** The user name chosen in the user name step, for an e-mail or a Google/Facebook sign-up. */
    var signUpUserName = ""

    /**
     * Adds the full name to the shared body; the e-mail, provider, token and client id come from
     * socialBody.
     */
    suspend fun socialSignIn(email: String, fullName: String, isGoogle: Boolean, token: String): ResultHandler<CreateUserResponse> =
        authApi.service.socialSignIn(socialBody(email, isGoogle, token).apply { addProperty("fullName", fullName) })

    /**
     * Reads [signUpUserName], so the user name step must have set it before this runs; otherwise
     * whatever it last held is sent.
     */
    suspend fun socialSignUp(
        email: String, firstName: String, lastName: String, isGoogle: Boolean, token: String
    ): ResultHandler<CreateUserResponse> = authApi.service.socialSignUp(socialBody(email, isGoogle, token).apply {
        addProperty("firstName", firstName)
        addProperty("lastName", lastName)
        addProperty("userName", signUpUserName)
    })

    /** The user that [credentials] belong to. */
    suspend fun getUser(credentials: AuthCredentials): ResultHandler<Resource<UserInfo>> =
        authApi.service.getUser("Bearer ${credentials.result.token}")

    /**
     * Sent without an Authorization header, so it works before any session exists.
     */
    suspend fun getInterestList(): InterestItem = authApi.service.getInterestList()

    /**
     * Takes the token AuthManager holds at the time of the call, so it must run after
     * startSession.
     */
    suspend fun postInterestList(request: PostInterestRequest): PostInterestResponse =
        authApi.service.postInterests("Bearer ${authManager.getLatestCredentials()?.result?.token.orEmpty()}", request)

    /**
     * The sign-in library's client id goes with the e-mail; the answer reaches [caller] as a
     * socket message.
     */
    fun forgotPassword(caller: OnServerMessageReceivedListener, email: String): Observable<RequestStatus> =
        authApi.forgotPassword(caller, Authenticator.clientId, email)

    /**
     * Starts the session of the signed-in [user]: keeps its [credentials], remembers who the user
     * is (the requests send these ids), and has the real-time services connect with it. Main thread.
     */
    fun startSession(credentials: AuthCredentials, user: UserInfo) {
        // Saved first, so the token is in AuthManager before startRealTimeServices runs.
        authManager.saveCredentials(credentials)
        preferenceHelper.userId = user.id
        preferenceHelper.userTTUId = user.TTUId
        (context.applicationContext as TTUApp).startRealTimeServices()
    }

    /**
     * The fields every Google or Facebook request carries; [isGoogle] false means Facebook.
     */
    private fun socialBody(email: String, isGoogle: Boolean, token: String) = JsonObject().apply {
        addProperty("email", email)
        addProperty("provider", if (isGoogle) PROVIDER_GOOGLE else PROVIDER_FACEBOOK)
        addProperty("token", token)
        addProperty("clientid", Authenticator.clientId)
    }

    /**
     * The values sent under "provider".
     */
    companion object {
        const val PROVIDER_GOOGLE = "google"
        const val PROVIDER_FACEBOOK = "facebook"
    }
}

/** The session a sign-up or a Google/Facebook sign-in answered with, as the sign-in library keeps it. */
fun CreateUserResponse.toCredentials() = AuthCredentials(
    Result(result.token.provider, result.token.refreshToken, "", result.token.token, result.token.validUntil),
    sentDate, statusCode
)
