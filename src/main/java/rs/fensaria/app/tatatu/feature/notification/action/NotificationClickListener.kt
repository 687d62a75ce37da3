/*
 * The callback used when a notification is tapped, given its reference id, user id and push type.
 */
package rs.fensaria.app.tatatu.feature.notification.action

import rs.fensaria.app.tatatu.model.notifications.PushNotificationType

interface NotificationClickListener {
    fun onNotificationClick(referenceId: String, userId: String, type: PushNotificationType)
}
