/*
 * A notification record in which every field is nullable, so readers must handle any of them being
 * absent; timestamp is an Int while date is a String.
 */
package rs.fensaria.app.tatatu.model.notifications

data class NotificationsResult (
    val category: String?,
    val date: String?,
    val image: String?,
    val isRead: Boolean?,
    val name: String?,
    val notificationId: String?,
    val referenceId: String?,
    val text: String?,
    val timestamp: Int?,
    val title: String?,
    val topic: String?,
    val type: String?,
    val userAccountId: String?,
    val userAccountType: String?
)
