package rs.fensaria.app.tatatu.model.notifications

import rs.fensaria.app.tatatu.model.AccountType

/**
 * Firebase notification object, containing the information of a push notification payload.
 *
 * @param additionalName only present for users, first name.
 * @param category category of notification type.
 * @param userId only present for users, id of the account.
 * @param image  image present for either notifications or whole post.
 * @param title title of notification, only present if connected to single post.
 * @param type in case of category of users & posts, follow or like activities.
 * @param name name of the other user, which performed given action.
 * @param text text that contains Tatatu notification body.
 * @param userAccountType account type of the other account, used with [userId].
 * @param userImage image url of the other user, with [userId] present.
 * @param ttuEarned number of Tatatu points user earned for given activity.
 * @param referenceId id of the post the notification refers to.
 */
data class FirebaseNotification(
        val additionalName: String,
        val userImage: String,
        val userId: String,
        val language: String,

        val name: String,
        val text: String,
        val type: PushNotificationType,

        val image: String,
        val title: String,

        val category: PushNotificationCategory,
        val ttuEarned: String,
        // post details
        val referenceId: String,
        val userAccountType: AccountType
)
