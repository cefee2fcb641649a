/*
 * Returns the current notification status synchronously, straight from NotificationsRepository,
 * with no scheduling or caching of its own.
 */
package com.zalsavel.feature.notifications.common.domain

import com.zalsavel.library.notifications.NotificationStatus
import javax.inject.Inject

class GetNotificationsStatusInteractor @Inject constructor(
    private val notificationsRepository: NotificationsRepository
) {

    operator fun invoke(): NotificationStatus =
        notificationsRepository.getNotificationsStatus()
}
