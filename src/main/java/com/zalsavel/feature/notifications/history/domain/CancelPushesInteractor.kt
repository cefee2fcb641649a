/*
 * Cancels the system notification for each id the repository has recorded as shown, then clears
 * that recorded id list, all as one Completable.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.push.NotificationController
import com.zalsavel.feature.push.data.repository.NotifiedNotificationsRepository
import io.reactivex.Completable
import javax.inject.Inject

class CancelPushesInteractor @Inject constructor(
    private val notificationController: NotificationController,
    private val notifiedNotificationsRepository: NotifiedNotificationsRepository
) {

    operator fun invoke(): Completable = notifiedNotificationsRepository
        .getNotifiedNotificationIds()
        .flatMapCompletableAction { notificationIds ->
            notificationIds.forEach(notificationController::cancelNotification)
        }.andThen(notifiedNotificationsRepository.clearNotifiedNotificationIds())

}
