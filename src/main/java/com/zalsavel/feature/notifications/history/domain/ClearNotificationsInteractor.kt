/*
 * Deletes all stored notifications through the repository and returns that Completable passed
 * through scheduleIoToUi with the injected ThreadScheduler, adding no error handling of its own.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

internal class ClearNotificationsInteractor @Inject constructor(
    private val notificationRepository: NotificationsRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Completable {
        val source = notificationRepository.deleteAllNotifications()
        return source.scheduleIoToUi(threadScheduler)
    }
}
