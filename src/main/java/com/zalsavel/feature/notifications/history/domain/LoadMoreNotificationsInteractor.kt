/*
 * Loads the next page of notifications only when the session is authorized and the repository has
 * not reported everything uploaded, and reports progress as an LcenState stream.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class LoadMoreNotificationsInteractor @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val sessionStorage: SessionStorage,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<Unit>> {
        // Equivalent to "not all uploaded and authorized": authorized with more pages gives true,
        // while unauthorized gives false whatever the repository reports.
        fun loadMoreNotificationsAllowed(): Boolean = !(notificationsRepository.isAllNotificationsUploaded() ||
                !sessionStorage.authorizedState)

        fun loadMoreIfNeeded(loadMoreNotificationsAllowed: Boolean): Completable {
            return if (loadMoreNotificationsAllowed) {
                notificationsRepository.loadMoreNotifications()
            } else {
                Completable.complete()
            }
        }

        // fromCallable runs the check on each subscription, so it uses the repository and session
        // state of that moment.
        val whetherMoreNotificationsCanBeUploaded = Single.fromCallable(::loadMoreNotificationsAllowed)

        val loadMoreNotificationsSource = whetherMoreNotificationsCanBeUploaded
            .flatMapCompletable(::loadMoreIfNeeded)
            .toLcenEventObservable()

        return loadMoreNotificationsSource.scheduleIoToUi(threadScheduler)
    }

}
