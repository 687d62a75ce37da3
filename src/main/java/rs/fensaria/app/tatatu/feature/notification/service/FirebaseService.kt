package rs.fensaria.app.tatatu.feature.notification.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.koin.android.ext.android.inject

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.notification.repository.NotificationRepository
import rs.fensaria.app.tatatu.model.AccountType
import rs.fensaria.app.tatatu.model.notifications.FirebaseNotification
import rs.fensaria.app.tatatu.model.notifications.PushNotificationCategory
import rs.fensaria.app.tatatu.model.notifications.PushNotificationType

/**
 * Reads the data payload by fixed keys, so missing string fields become empty strings rather than
 * null. Absent Type or Category falls back to None, and an absent or unmatched UserAccountType
 * falls back to NORMAL.
 */
fun RemoteMessage.toPushNotificationModel(): FirebaseNotification =
    FirebaseNotification(
        referenceId = this.data["ReferenceId"] ?: "",
        type = PushNotificationType.valueOf(this.data["Type"] ?: PushNotificationType.None.name),
        category = PushNotificationCategory.valueOf(this.data["Category"] ?: PushNotificationCategory.None.name),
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

/**
 * The app's push service: a push shows as a notification whose tap opens MainActivity with the
 * push's reference id, user id and type (MainActivity hands them to PushNotificationClickListener,
 * which opens the post, the profile, the auction or the home); a new device token is stored and
 * sent to the server when it differs from the one sent before.
 */
class FirebaseService : FirebaseMessagingService() {

    companion object {
        const val CHANNEL_ID = "ttu_notifications"
        const val EXTRA_REFERENCE_ID = "ReferenceId"
        const val EXTRA_USER_ID = "UserId"
        const val EXTRA_TYPE = "Type"
    }

    private val preferenceHelper: PreferenceHelper by inject()
    private val notificationRepository: NotificationRepository by inject()

    private val tokenListener = object : OnServerMessageReceivedListener {
        override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
            LogUtils.d("FirebaseService", "FCM DeviceToken stored")
        }

        override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
            LogUtils.e("FirebaseService", "FCM DeviceToken not stored: $errorCode $description")
        }
    }

    override fun onNewToken(token: String) {
        if (preferenceHelper.hasDeviceTokenChanged(token)) {
            preferenceHelper.storeDeviceToken(token)
            notificationRepository.storeDeviceToken(tokenListener, token)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { it.printStackTrace() })
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        show(message.toPushNotificationModel())
    }

    private fun show(push: FirebaseNotification) {
        val manager = NotificationManagerCompat.from(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.notifications_channel), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val open = Intent(this, MainActivity::class.java)
            .putExtra(EXTRA_REFERENCE_ID, push.referenceId)
            .putExtra(EXTRA_USER_ID, push.userId)
            .putExtra(EXTRA_TYPE, push.type.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // one notification per referenced item: a newer push about it replaces the older one
        val id = (push.type.name + push.referenceId).hashCode()
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(push.title)
            .setContentText(push.text)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, id, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        manager.notify(id, notification)
    }
}
