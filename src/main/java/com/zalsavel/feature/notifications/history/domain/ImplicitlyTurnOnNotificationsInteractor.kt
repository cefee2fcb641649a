/*
 * Sends the device info together with the push controller's device uid and address to the
 * repository's turn-on call, on the IO-to-UI schedule.
 */
package com.zalsavel.feature.notifications.history.domain

import com.elvevan.android.push_lite.PushController
import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import io.reactivex.Completable
import javax.inject.Inject

internal class ImplicitlyTurnOnNotificationsInteractor @Inject constructor(
    private val deviceInfoRepository: DeviceInfoRepository,
    private val notificationsRepository: NotificationsRepository,
    private val pushController: PushController,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Completable {
        // defer reads the device info and push ids on each subscription rather than when invoke is
        // called, so a missing value reaches the subscriber as onError instead of being thrown
        // from invoke.
        val turnOnNotificationsSource = Completable.defer {
            val deviceInfo = deviceInfoRepository.getDeviceInfo()
            // If either the uid or the address is still null, checkNotNull throws
            // IllegalStateException and the repository call is not made.
            val deviceUid = checkNotNull(pushController.deviceUid)
            val deviceAddress = checkNotNull(pushController.deviceAddress)

            notificationsRepository.explicitTurnOnNotifications(
                deviceInfo,
                deviceUid,
                deviceAddress
            )
        }

        return turnOnNotificationsSource.scheduleIoToUi(threadScheduler)
    }

}
