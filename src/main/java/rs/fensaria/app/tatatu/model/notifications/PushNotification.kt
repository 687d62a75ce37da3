/*
 * A push message from a sender to a recipient, with type, category and topic as enums and every
 * field non-null.
 */
package rs.fensaria.app.tatatu.model.notifications

data class PushNotification(
    val recipientId: String,
    val senderId: String,
    val type: PushNotificationType,
    val category: PushNotificationCategory,
    val body: String,
    val title: String,
    val subtitle: String,
    val topic: PushNotificationTopic,
    val imageUrl: String,
    val language: String
)
