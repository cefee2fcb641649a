/*
 * Fetches the first pack of notifications, then reads how many notifications are saved, and turns
 * that count into a stream of LcenState values on the IO-to-UI schedule.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchNotificationsInteractor @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val sessionStorage: SessionStorage,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<Unit>> {
        // authorizedState is read once when invoke is called, not on each subscription; the saved
        // amount is read only after the fetch completes, and a fetch error skips it.
        val savedNotificationAmountSource = notificationsRepository.fetchFirstNotificationsPack(sessionStorage.authorizedState)
            .andThen(notificationsRepository.getSavedNotificationsAmount())

        // An empty first pack is reported as no content
        val lcenEventSource = savedNotificationAmountSource
            .toLcenEventObservable()
            .map { lcenState ->
                if (lcenState is LcenState.Content && lcenState.value == 0) {
                    LcenState.None
                } else {
                    lcenState
                }.mapContentUnit()
            }

        return lcenEventSource.scheduleIoToUi(threadScheduler)
    }

}
