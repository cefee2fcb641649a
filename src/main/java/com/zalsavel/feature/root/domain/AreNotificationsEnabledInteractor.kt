/*
 * Reports whether the app may currently post notifications by querying the injected
 * NotificationManagerCompat on every call, with no caching.
 */
package com.zalsavel.feature.root.domain

import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

class AreNotificationsEnabledInteractor @Inject constructor(
    private val notificationManager: NotificationManagerCompat
) {

    operator fun invoke(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }
}
