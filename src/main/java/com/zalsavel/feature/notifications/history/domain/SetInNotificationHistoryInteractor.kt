/*
 * Stores the given flag in NotificationsStorage.isInNotificationHistory; the run block ends in an
 * assignment, so invoke returns Unit.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.feature.notifications.common.data.NotificationsStorage
import javax.inject.Inject

class SetInNotificationHistoryInteractor @Inject constructor(
    private val notificationsStorage: NotificationsStorage
) {
	operator fun invoke(isInNotificationHistory: Boolean) = run { notificationsStorage.isInNotificationHistory = isInNotificationHistory }
}
