/*
 * Implements NotificationController on NotificationManagerCompat and reads the shared title and
 * colour through ResourceReader. Builders come with the app title, small icon, default
 * notification sound and brand colour already set, so callers only add content. A channel is
 * created only when it is missing or its name or importance differs from the requested one. Cancel
 * and notify pass straight through to the manager.
 */
package com.zalsavel.feature.push

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

internal class NotificationControllerImpl @Inject constructor(
    private val context: Context,
    private val resourceReader: ResourceReader,
    private val notificationManager: NotificationManagerCompat
) : NotificationController {

    override fun cancelAllNotifications() = notificationManager.cancelAll()
    override fun cancelNotification(notificationId: Int) = notificationManager.cancel(notificationId)

    override fun createNotificationBuilder(channelId: String)
        : NotificationCompat.Builder = NotificationCompat.Builder(context, channelId).apply {
        setContentTitle(resourceReader.getString(R.string.open_app_name))
        setSmallIcon(R.drawable.icon_app_logo_notification)
        setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        setColor(resourceReader.getColor(R.color.brand_blue))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun createNotificationChannel(
        channelId: String,
        channelName: String,
        channelImportance: Int
    ) {
        // A missing channel gives null, which becomes true. An existing channel with the same name
        // and importance gives false, so creation is skipped. A changed name gives true, and the
        // channel is created again under the same id.
        val needToCreateNotificationChannel = notificationManager.getNotificationChannel(channelId)?.run {
            name != channelName || importance != channelImportance
        } ?: true

        if (needToCreateNotificationChannel) {
            val notificationChannel = NotificationChannel(channelId, channelName, channelImportance)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    override fun notifyNotification(notificationId: Int, notification: Notification) =
        notificationManager.notify(notificationId, notification)
}
