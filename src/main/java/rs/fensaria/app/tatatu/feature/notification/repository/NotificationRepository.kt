/*
 * Fetches notifications and stores device tokens. The socket calls go through the injected
 * NotificationApi, report to the caller's OnServerMessageReceivedListener and return an Observable
 * of RequestStatus. fetchNotifications builds a Retrofit NotificationsService instead and suspends
 * until the response arrives. Paging turns a page number into a skip offset. AuthManager supplies
 * the bearer token, which only the REST path uses.
 */
package rs.fensaria.app.tatatu.feature.notification.repository

import io.reactivex.Observable

import org.koin.core.inject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.connection.http.customConverterFactory
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.notification.api.NotificationApi
import rs.fensaria.app.tatatu.feature.notification.api.NotificationsService
import rs.fensaria.app.tatatu.model.notifications.NotificationsPayload

/**
 * Repository for notifications, over the socket API and the REST notifications service.
 */
class NotificationRepository : BaseRepository() {

    private val mNotificationApi: NotificationApi by inject()
    private val authManager: AuthManager by inject()


    /**
     * The page size is fixed at 18, so page 2 skips 36 items. No limit is passed here.
     */
    fun getNotifications(caller: OnServerMessageReceivedListener, page: Int): Observable<RequestStatus> {
        return mNotificationApi.getNotification(caller, skip = page * 18)
    }

    /**
     * The caller chooses the page size, for example page 3 with size 10 gives skip 30 and limit
     * 10. A call that passes only caller and page resolves to the overload above, because Kotlin
     * prefers the candidate that needs no default arguments.
     */
    fun getNotifications(caller: OnServerMessageReceivedListener, page: Int = 0, size: Int = 1): Observable<RequestStatus> {
        return mNotificationApi.getNotification(caller, skip = page * size, limit = size)
    }


    fun storeDeviceToken(
            caller: OnServerMessageReceivedListener,
            deviceToken: String,
            isVoip: Boolean = false
    ): Observable<RequestStatus> {
        // The token is sent together with the fixed string "p" and the isVoip flag, which defaults
        // to false.
        return mNotificationApi.storeDeviceToken(caller, deviceToken, "p", isVoip)
    }

    suspend fun fetchNotifications(
        limit: Int = 18,
        skip: Int,
        onlyUnread: Boolean = false
    ): Resource<NotificationsPayload> {

        // Each call builds a new Retrofit instance and service proxy on the shared default HTTP
        // client and customConverterFactory.
        val retrofit = Retrofit.Builder()
            .client(HttpClientManager.getDefaultHttpClient())
            .baseUrl("https://services.notify.example/")
            .addConverterFactory(customConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        val notificationService = retrofit.create(NotificationsService::class.java)

        // The token is read from AuthManager's latest credentials when the call is made, so each
        // fetch uses whatever credentials AuthManager holds at that moment.
        val token = authManager.getLatestCredentials()?.result?.token

        // The limit defaults to 18, the same as the fixed page size above. skip has no default and
        // must always be given.
        return notificationService
            .getNotifications("Bearer $token", limit, skip, onlyUnread)
    }
}
