package rs.fensaria.app.tatatu.model.notifications

/**
 * Structure that holds all possible items present in Tatatu push notification payload.
 *
 * @param category notification category.
 * @param date date of notification formatted as timestamp string.
 * @param image optional parameter, images of posts in case of comments & likes.
 * @param userImage image url of the users which are in relation to Notification Recipient.
 * @param userId user id of the notification sender.
 * @param ttuEarned Tatatu points earned if the type of notification is connected with performing
 * tasks.
 * @param isRead indicator if notification has been read already.
 * @param name name of the notification sender.
 * @param notificationId id of the notification.
 * @param referenceId indicator to which post the notification is connected to.
 * @param text body of the notification.
 * @param timestamp notification date used for sorting notifications.
 * @param title title of the post, mainly used in comments & likes.
 * @param topic topic which indicates specific subscription on Firebase Messaging Service.
 * @param type type of notification which defines specific actions.
 * @param userAccountId id of the other user account (fan, creator, other user).
 * @param userAccountType account type of the other user (fan, creator, other user).
 */
data class NotificationData constructor(
    val category: String?,
    val date: String?,
    val image: String?,
    val userImage: String?,
    val userId: String?,
    val ttuEarned: String?,
    val isRead: Boolean?,
    val name: String?,
    val notificationId: String?,
    val referenceId: String?,
    val text: String?,
    val timestamp: Long?,
    val title: String?,
    val topic: String?,
    val type: String?,
    val userAccountId: String?,
    val userAccountType: String?
)
