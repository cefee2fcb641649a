/*
 * Lets callers post, cancel and build notifications and set up channels without touching the
 * notification manager; channel setup needs API 26 and defaults to high importance.
 */
package com.zalsavel.feature.push

import android.app.Notification
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

interface NotificationController {

    fun cancelAllNotifications()
    fun cancelNotification(notificationId: Int)
    fun createNotificationBuilder(channelId: String): NotificationCompat.Builder

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(
        channelId: String,
        channelName: String,
        channelImportance: Int = NotificationManager.IMPORTANCE_HIGH
    )

    fun notifyNotification(notificationId: Int, notification: Notification)
}
