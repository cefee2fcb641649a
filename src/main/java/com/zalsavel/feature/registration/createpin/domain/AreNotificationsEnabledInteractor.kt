/*
 * Reports whether the user allows this app's notifications by asking the injected
 * NotificationManagerCompat each time it is invoked.
 */
package com.zalsavel.feature.registration.createpin.domain

import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

class AreNotificationsEnabledInteractor @Inject constructor(
    private val notificationManager: NotificationManagerCompat
) {

    operator fun invoke(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }
}
