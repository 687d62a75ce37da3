/*
 * Declares a callback that receives the reference id, user id and type of a tapped push
 * notification.
 */
package rs.fensaria.app.tatatu.model.notifications.action

import rs.fensaria.app.tatatu.model.notifications.PushNotificationType

interface NotificationClickListener {
    fun onNotificationClick(referenceId: String, userId: String, type: PushNotificationType)
}
