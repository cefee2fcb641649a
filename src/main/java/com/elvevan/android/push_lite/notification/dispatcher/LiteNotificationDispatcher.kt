/*
 * Maps an incoming push bundle to a notification on the caller's thread. It then downloads three
 * images on an IO coroutine and delivers the finished notification to the library event handler on
 * the main thread.
 */
package com.elvevan.android.push_lite.notification.dispatcher

import android.os.Bundle
import com.elvevan.android.push_lite.event.SettingsManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class LiteNotificationDispatcher(
    private val pushSettingsManager: SettingsManager,
    private val imageDownloaderRepo: ImageDownloaderRepo,
    private val mapper: NotificationMapper,
) : NotificationDispatcher {
    override fun processRemoteMessage(bundle: Bundle) {
        // Mapping runs before the coroutine starts, so a mapping failure reaches the caller
        // directly.
        var notification = mapper.map(bundle)
        // GlobalScope ties this work to no lifecycle, so it keeps running after the caller
        // returns. The three loads run one after another.
        GlobalScope.launch(Dispatchers.IO) {
            // Bundle keys map to fields as follows: smallIconURL feeds thumbnailIcon, logoURL
            // feeds smallIcon, and bigContentLogoURL feeds largeIcon.
            notification = notification.copy(
                thumbnailIcon = imageDownloaderRepo.loadThumbnailIcon(bundle.getString("smallIconURL"))
            )

            notification = notification.copy(
                smallIcon = imageDownloaderRepo.loadBitmap(bundle.getString("logoURL"))
            )

            notification = notification.copy(
                largeIcon = imageDownloaderRepo.loadBitmap(bundle.getString("bigContentLogoURL"))
            )

            // The handler runs only after all three loads have finished and sees the last copy.
            launch(Dispatchers.Main) {
                pushSettingsManager.libEventHandler.onNewPushMessage(notification)
            }
        }
    }
}
