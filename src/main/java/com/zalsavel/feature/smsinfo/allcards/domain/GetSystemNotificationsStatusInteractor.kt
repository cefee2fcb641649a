/*
 * Tells whether the system allows this app's notifications, reading NotificationManagerCompat
 * synchronously on each call without caching the answer.
 */
package com.zalsavel.feature.smsinfo.allcards.domain

import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

class GetSystemNotificationsStatusInteractor @Inject constructor(
        private val notificationManager: NotificationManagerCompat
) {
    operator fun invoke(): Boolean =
            notificationManager.areNotificationsEnabled()
}
