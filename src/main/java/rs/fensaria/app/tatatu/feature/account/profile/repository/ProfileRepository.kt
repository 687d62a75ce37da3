/*
 * Builds the signed-in user's profile calls. Edit and delete go through ProfileApi as
 * Observable<RequestStatus> calls whose answers reach the caller's listener; the signed-in user's
 * id from PreferenceHelper is added to their Bundle. The share link is instead a suspend call over
 * HTTP, made through a Retrofit service built at each call with the shared HTTP client and a
 * bearer token taken from AuthManager's latest credentials. Dependencies are injected lazily
 * through Koin.
 */
package rs.fensaria.app.tatatu.feature.account.profile.repository

import android.os.Bundle
import io.reactivex.Observable
import org.koin.core.inject
import retrofit2.Retrofit
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.connection.http.customConverterFactory
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.profile.api.ProfileApi
import rs.fensaria.app.tatatu.feature.account.profile.api.ShareProfileResponse
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager

/**
 * The signed-in user's own profile: editing it, deleting the account, and the link that shares a
 * profile.
 */
class ProfileRepository : BaseRepository() {

    /**
     * Supplies both the listener-based edit and delete calls and the nested Retrofit
     * ProfileService used for the share link.
     */
    private val profileApi: ProfileApi by inject()
    /**
     * Supplies userId for the edit and delete bundles; editProfile writes it into the caller's own
     * Bundle through apply rather than into a copy.
     */
    private val preferenceHelper: PreferenceHelper by inject()
    /**
     * Used only for the share-link request; the credentials are read at each call and are not kept
     * here.
     */
    private val authManager: AuthManager by inject()

    /** Saves the fields of [editProfilePayload] (name, username, bio, website, picture) to the signed-in user's profile. */
    fun editProfile(caller: OnServerMessageReceivedListener, editProfilePayload: Bundle): Observable<RequestStatus> =
        profileApi.getEditProfile(caller, editProfilePayload.apply { putString("userID", preferenceHelper.userId) })

    /** Deletes the signed-in user's account. */
    fun deleteProfile(caller: OnServerMessageReceivedListener): Observable<RequestStatus> =
        profileApi.getDeleteProfile(caller, Bundle().apply { putString("userID", preferenceHelper.userId) })

    /** The link that shares the profile of [userId]. */
    suspend fun getProfileUrl(userId: String): Resource<ShareProfileResponse> =
        Retrofit.Builder()
            .client(HttpClientManager.defaultHttpClient)
            .baseUrl("https://services.app.example/")
            .addConverterFactory(customConverterFactory)
            .build().create(ProfileApi.ProfileService::class.java)
            .getProfileUrl("Bearer ${authManager.getLatestCredentials()?.result?.token.orEmpty()}", userId)
}
