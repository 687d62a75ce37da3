/*
 * Routes taps on push notifications to screens. onNotificationClick switches on the notification
 * type, and for a liked post it asks PostActivity to open the post detail using the held Context.
 * Every other type is ignored. The class implements the NotificationClickListener interface from
 * the feature notification package.
 */
package rs.fensaria.app.tatatu.model.notifications.action

import android.content.Context
import android.content.Intent
import android.os.Bundle

import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.model.notifications.PushNotificationType

class PushNotificationClickListener(private val context: Context) :
    rs.fensaria.app.tatatu.feature.notification.action.NotificationClickListener {
    /**
     * Only PostLiked leads anywhere. A new type needs its own branch here, because the empty else
     * branch drops it without any effect.
     */
    override fun onNotificationClick(referenceId: String, userId: String, type: PushNotificationType) {
        when (type) {
            PushNotificationType.PostLiked -> onPostLikedEvent(referenceId, userId)
            else -> {
            }
        }
    }

    private fun onPostLikedEvent(referenceId: String, userId: String) {
        // userId is passed before referenceId here, which is the reverse of the order in this
        // method's parameters.
        PostActivity.openPostDetailFragment(context, userId, referenceId)
    }

    private fun startActivity(cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(context, cls)
        bundle?.let {
            intent.putExtras(it)
        }
        context.startActivity(intent)
    }
}
