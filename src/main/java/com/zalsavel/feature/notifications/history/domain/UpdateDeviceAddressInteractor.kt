/*
 * Sends the push device address to the backend for a signed-in user, running through
 * scheduleIoToUi with the injected ThreadScheduler. If the notifications status is already
 * defined, only the address is updated. Otherwise notifications are turned on explicitly, with the
 * device info sent alongside the uid and address.
 */
package com.zalsavel.feature.notifications.history.domain

import com.elvevan.android.push_lite.PushController
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import io.reactivex.Completable
import javax.inject.Inject

class UpdateDeviceAddressInteractor @Inject constructor(
	private val notificationsRepository: NotificationsRepository,
	private val pushController: PushController,
	private val sessionStorage: SessionStorage,
	private val deviceInfoRepository: DeviceInfoRepository,
	private val threadScheduler: ThreadScheduler
) {
	// region ------------------------------------------------- API -------------------------------------------------

	operator fun invoke(): Completable {
		// defer holds back the checks and repository calls until subscription, so a missing uid,
		// address or token reaches the caller as an error of the returned Completable rather than
		// as an exception thrown from invoke.
		return Completable.defer { resolveDeviceAddressUpdate() }
			.scheduleIoToUi(threadScheduler)
	}

	// endregion

	// region ---------------------------------------------- Internals ----------------------------------------------

	private fun resolveDeviceAddressUpdate(): Completable {
		// checkNotNull throws IllegalStateException while the push controller has no uid or
		// address, which fails the Completable.
		val deviceUid = checkNotNull(pushController.deviceUid)
		val deviceAddress = checkNotNull(pushController.deviceAddress)
		// Only an active session may update the address
		checkNotNull(sessionStorage.accessToken)

		// A defined status leads to a plain address update; an undefined one enables notifications
		// explicitly, which also needs the device info.
		return if (notificationsRepository.getNotificationsStatus().isDefined) {
			notificationsRepository.updateDeviceAddress(deviceUid, deviceAddress)
		} else {
			val deviceInfo = deviceInfoRepository.getDeviceInfo()
			notificationsRepository.explicitTurnOnNotifications(deviceInfo, deviceUid, deviceAddress)
		}
	}

	// endregion
}
