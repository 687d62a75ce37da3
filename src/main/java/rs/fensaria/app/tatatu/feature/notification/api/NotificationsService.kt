/*
 * Declares the Retrofit REST call that pages through notifications. The bearer token goes in the
 * Authorization header, and Limit, Skip and OnlyUnreadNotifications are sent as query parameters.
 */
package rs.fensaria.app.tatatu.feature.notification.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.model.notifications.NotificationsPayload

interface NotificationsService {

    @GET("/notifyapi/v1.0/Notifications")
    suspend fun getNotifications(
        @Header("Authorization") authToken: String,
        @Query("Limit") limit: Int,
        @Query("Skip") skip: Int,
        @Query("OnlyUnreadNotifications") onlyUnread: Boolean
    ): Resource<NotificationsPayload>
}
