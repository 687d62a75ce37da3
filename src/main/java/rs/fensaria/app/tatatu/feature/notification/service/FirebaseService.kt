package rs.fensaria.app.tatatu.feature.notification.service

import com.google.firebase.messaging.RemoteMessage

import rs.fensaria.app.tatatu.model.AccountType
import rs.fensaria.app.tatatu.model.notifications.FirebaseNotification
import rs.fensaria.app.tatatu.model.notifications.PushNotificationCategory
import rs.fensaria.app.tatatu.model.notifications.PushNotificationType

/**
 * Reads the data payload by fixed keys, so missing string fields become empty strings rather than
 * null. Absent Type or Category passes "-1" to valueOf, and an absent or unmatched UserAccountType
 * falls back to NORMAL.
 */
fun RemoteMessage.toPushNotificationModel(): FirebaseNotification =
    FirebaseNotification(
        referenceId = this.data["ReferenceId"] ?: "",
        type = PushNotificationType.valueOf(this.data["Type"] ?: "-1"),
        category = PushNotificationCategory.valueOf(this.data["Category"] ?: "-1"),
        text = this.data["Text"] ?: "",
        title = this.data["Title"] ?: "",
        image = this.data["Image"] ?: "",
        language = this.data["Language"] ?: "",
        userImage = this.data["UserImage"] ?: "",
        ttuEarned = this.data["TtuEarned"] ?: "",
        name = this.data["Name"] ?: "",
        additionalName = this.data["AdditionalName"] ?: "",
        userId = this.data["UserId"] ?: "",
        userAccountType = AccountType.from(data["UserAccountType"]) ?: AccountType.NORMAL
    )
