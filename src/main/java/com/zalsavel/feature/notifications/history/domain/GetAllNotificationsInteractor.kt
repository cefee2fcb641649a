/*
 * Streams the repository's live list of notifications on the IO-to-UI schedule.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.notifications.Notification
import io.reactivex.Observable
import javax.inject.Inject

class GetAllNotificationsInteractor @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<List<Notification>> {
        // retry() with no argument resubscribes after every error without limit, so subscribers
        // never receive onError here; a source that keeps failing keeps resubscribing.
        val notificationsSource = notificationsRepository.getNotificationsLive().retry()
        return notificationsSource.scheduleIoToUi(threadScheduler)
    }

}
