/*
 * Marks notifications as read through the repository and returns that Completable passed through
 * scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class MarkNotificationsAsReadInteractor @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Completable {
        val source = notificationsRepository.markNotificationsAsRead()
        return source.scheduleIoToUi(threadScheduler)
    }

}
