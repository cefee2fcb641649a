/*
 * Exposes two Boolean streams from the repository, whether any notifications exist and whether any
 * are unread, each on the IO-to-UI schedule and with errors turned into false.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class NotificationsInteractor @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val threadScheduler: ThreadScheduler
) {

    fun hasNotifications(): Observable<Boolean> {
        fun onHasNotificationsError(it: Throwable): Boolean = false

        // onErrorReturn emits a single false and then completes on any error, so observers get no
        // further updates after a failure.
        return notificationsRepository.hasNotifications()
            .onErrorReturn(::onHasNotificationsError)
            .scheduleIoToUi(threadScheduler)
    }

    fun hasUnreadNotifications(): Observable<Boolean> {
        fun onHasUnreadNotificationsError(it: Throwable): Boolean = false

        // Same fallback as above: after an error the unread flag reads false and the stream ends.
        return notificationsRepository.hasUnreadNotifications()
            .onErrorReturn(::onHasUnreadNotificationsError)
            .scheduleIoToUi(threadScheduler)
    }

}
