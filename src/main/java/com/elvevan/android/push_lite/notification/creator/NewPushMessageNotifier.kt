/*
 * Posts a push notification. It builds a compat builder on the message's channel, lets the
 * generator fill it, and posts the result under the message id, so a later post with the same id
 * replaces the earlier notification.
 */
package com.elvevan.android.push_lite.notification.creator

import android.app.NotificationManager
import android.content.Context
import androidx.annotation.RestrictTo
import androidx.core.app.NotificationCompat
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.entity.PushNotification

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class NewPushMessageNotifier(
    private val context: Context,
    private val notifyGenerator: NotificationGenerator,
) {

    private val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    fun notify(message: PushNotification) {
        // On Android 8 and above, the channel id must name a channel the app has created, or the
        // notification is not shown.
        val notificationBuilder = NotificationCompat.Builder(context, message.channelId)

        notificationManager.notify(
            message.id, notifyGenerator.generate(message, notificationBuilder)
        )
    }
}
