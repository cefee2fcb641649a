/*
 * Resets notifications in the repository for the push controller's current device uid, on the
 * IO-to-UI schedule.
 */
package com.zalsavel.feature.notifications.history.domain

import com.elvevan.android.push_lite.PushController
import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import javax.inject.Inject

internal class ResetNotificationsInteractor @Inject constructor(
    private val notificationRepository: NotificationsRepository,
    private val pushController: PushController,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Completable {
        // checkNotNull throws IllegalStateException when no uid is known; inside fromCallable this
        // becomes onError before the repository is called.
        fun currentDeviceUid(): String = checkNotNull(pushController.deviceUid)
        fun resetForDevice(deviceUid: String): CompletableSource = notificationRepository.resetNotifications(deviceUid)

        // fromCallable reads the uid on each subscription rather than when invoke is called, so a
        // uid assigned later is picked up.
        return Single.fromCallable(::currentDeviceUid)
            .flatMapCompletable(::resetForDevice)
            .scheduleIoToUi(threadScheduler)
    }

}
