/*
 * Builds the request bundles for the settings calls and passes them to SettingsApi. Every socket
 * bundle starts from me(), which holds "userID" from the stored preferences; each call then adds
 * its own keys, which must match the names SettingsApi documents. changePassword builds a new
 * Retrofit client on each call. It sends "Bearer " followed by the latest credentials' token, or
 * by an empty string when there are none.
 */
package rs.fensaria.app.tatatu.feature.account.settings.repository

import android.os.Bundle
import io.reactivex.Observable
import org.koin.core.inject
import retrofit2.Response
import retrofit2.Retrofit
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.customConverterFactory
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.settings.ChangePasswordRequest
import rs.fensaria.app.tatatu.feature.account.settings.ChangePasswordResponse
import rs.fensaria.app.tatatu.feature.account.settings.api.SettingsApi
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager

/**
 * The signed-in user's settings: password, blocked users and the profile's privacy.
 */
class SettingsRepository : BaseRepository() {

    companion object {
        /**
         * The number of blocked users asked for per page; it also sets the step from one page's
         * offset to the next.
         */
        const val PAGE_SIZE = 18
    }

    /**
     * Koin injects these lazily.
     */
    private val settingsApi: SettingsApi by inject()
    private val preferenceHelper: PreferenceHelper by inject()
    private val authManager: AuthManager by inject()

    /** Changes the password; refused when the old one is wrong or the new one is not acceptable. */
    suspend fun changePassword(request: ChangePasswordRequest): Response<ChangePasswordResponse> =
        Retrofit.Builder()
            .client(HttpClientManager.defaultHttpClient)
            .baseUrl("https://services.app.example/")
            .addConverterFactory(customConverterFactory)
            .build().create(SettingsApi.SettingsService::class.java)
            .changePassword("Bearer ${authManager.getLatestCredentials()?.result?.token.orEmpty()}", request)

    /**
     * The page number is zero-based: page 0 sends skip 0 and limit 18, and page 2 sends skip 36
     * and limit 18.
     */
    fun getBlockedAccounts(caller: OnServerMessageReceivedListener, page: Int): Observable<RequestStatus> =
        settingsApi.getBlackList(caller, me().apply {
            putInt("skip", page * PAGE_SIZE)
            putInt("limit", PAGE_SIZE)
        })

    /** Blocks [userId] (no follows either way remain), or with [block] false unblocks them. */
    fun blockUser(caller: OnServerMessageReceivedListener, userId: String, block: Boolean): Observable<RequestStatus> =
        settingsApi.doAddRemoveBlackList(caller, me().apply {
            // The keys "targetUserID" and "block" are the ones the add/remove call reads.
            putString("targetUserID", userId)
            putBoolean("block", block)
        })

    /**
     * Sends true to make the profile public and false to make it private.
     */
    fun changeAccountVisibility(caller: OnServerMessageReceivedListener, isPublic: Boolean): Observable<RequestStatus> =
        settingsApi.changeAccountVisibility(caller, me().apply { putBoolean("isPublic", isPublic) })

    /** Asks for the account type [accountType]; it becomes the account's once verified. */
    fun changeAccountType(caller: OnServerMessageReceivedListener, accountType: String): Observable<RequestStatus> =
        settingsApi.changeAccountType(caller, me().apply { putString("accountType", accountType) })

    /** Sends the e-mail that verifies the account type asked for. */
    fun verifyAccount(caller: OnServerMessageReceivedListener): Observable<RequestStatus> =
        settingsApi.verifyAccount(caller, me())

    /**
     * A new Bundle on every call, so keys from one request never reach another.
     */
    private fun me() = Bundle().apply { putString("userID", preferenceHelper.userId) }
}
