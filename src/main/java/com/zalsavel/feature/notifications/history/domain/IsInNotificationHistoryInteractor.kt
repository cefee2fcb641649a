/*
 * Returns the storage's isInNotificationHistory flag, read synchronously each time it is invoked.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.feature.notifications.common.data.NotificationsStorage
import javax.inject.Inject

internal class IsInNotificationHistoryInteractor @Inject constructor(
    private val notificationsStorage: NotificationsStorage
) {

    operator fun invoke(): Boolean = notificationsStorage.isInNotificationHistory

}
