/*
 * Switches push notifications on or off for this device. invoke records the analytics event at
 * once, whether or not the result is ever subscribed. It then returns a deferred Completable that
 * reads the device info, uid and address and calls the matching repository method only on
 * subscription, with scheduleIoToUi applied.
 */
package com.zalsavel.feature.notifications.common.domain

import com.elvevan.android.push_lite.PushController
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import io.reactivex.Completable
import io.reactivex.CompletableSource
import javax.inject.Inject

class ChangeNotificationsStatusInteractor @Inject constructor(
    private val deviceInfoRepository: DeviceInfoRepository,
    private val notificationsRepository: NotificationsRepository,
    private val pushController: PushController,
    private val analytics: NotificationsAnalytics,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(isEnable: Boolean): Completable {
        trackStatusChange(isEnable)

        // Because of defer, a null device uid caught by checkNotNull becomes an
        // IllegalStateException delivered as the Completable's error rather than thrown from
        // invoke.
        return Completable.defer { createStatusCompletable(isEnable) }
            .scheduleIoToUi(threadScheduler)
    }

    private fun createStatusCompletable(isEnable: Boolean): CompletableSource {
        val deviceInfo = deviceInfoRepository.getDeviceInfo()
        val deviceUid = checkNotNull(pushController.getDeviceUid())
        val deviceAddress = pushController.getDeviceAddress()

        return if (isEnable) {
            notificationsRepository.turnOnNotifications(deviceInfo, deviceUid, deviceAddress)
        } else {
            // Disabling needs only the uid, yet the device info and address are still read above.
            notificationsRepository.turnOffNotifications(deviceUid)
        }
    }

    private fun trackStatusChange(isEnable: Boolean) {
        if (isEnable) {
            analytics.activatedFromSettings()
        } else {
            analytics.deactivated()
        }
    }
}
