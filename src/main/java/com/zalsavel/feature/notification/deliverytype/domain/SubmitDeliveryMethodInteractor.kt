/*
 * Sends the chosen delivery method to the server and, once the call succeeds, writes it to
 * NotificationDeliveryMethodStorage. ONLY_SMS goes through the push disable endpoint. Any other
 * method goes through the enable endpoint with device details and the method's id. Storage is
 * written only after the server call completes, so a failed request leaves the cached value as it
 * was.
 */
package com.zalsavel.feature.notification.deliverytype.domain

import com.elvevan.android.push_lite.PushController
import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.notification.deliverytype.network.NotificationDeliveryTypeApi
import com.zalsavel.feature.notification.deliverytype.network.entity.EnableNotificationsRequest
import com.zalsavel.legacy.data.network.api.request.notifications.BaseNotificationsRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.library.notifications.NotificationStatus
import io.reactivex.Completable
import javax.inject.Inject

class SubmitDeliveryMethodInteractor @Inject constructor(
    private val api: NotificationDeliveryTypeApi,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val pushController: PushController,
    private val deliveryMethodStorage: NotificationDeliveryMethodStorage
) {

    operator fun invoke(notificationDeliveryMethod: NotificationDeliveryMethod): Completable = Completable
        .defer {
            if (notificationDeliveryMethod == NotificationDeliveryMethod.ONLY_SMS) disableNotificationsCompletable()
            else enableNotificationsCompletable(notificationDeliveryMethod)
        }

    private fun disableNotificationsCompletable(): Completable {
        // If the push controller has no device uid, this throws IllegalStateException, and nothing
        // is sent.
        val request = BaseNotificationsRequest(checkNotNull(pushController.deviceUid))
        return api.disableNotifications(request).convertOperationResult()
            .andThenAction { deliveryMethodStorage.setDeliveryMethod(NotificationDeliveryMethod.ONLY_SMS) }
    }

    private fun enableNotificationsCompletable(notificationDeliveryMethod: NotificationDeliveryMethod): Completable {
        val deviceInfo = deviceInfoRepository.getDeviceInfo()
        val deviceUid = checkNotNull(pushController.deviceUid)
        val request =  EnableNotificationsRequest(
            deviceAddress = pushController.deviceAddress,
            deviceModel = deviceInfo.deviceModel,
            deviceOsVersion = deviceInfo.osVersion,
            deviceUid = deviceUid,
            auto = false,
            deliveryType = notificationDeliveryMethod.id
        )
        // Any status other than TURNED_ON makes check throw, so the Completable fails with a
        // message naming the id, and storage is not updated.
        return api.enableNotifications(request).convert()
            .flatMapCompletable { status ->
                check(status == NotificationStatus.TURNED_ON) { "delivery type id ${notificationDeliveryMethod.id} not enabled" }
                // fromAction keeps the storage write inside the chain, so it happens after the
                // status check passes.
                Completable.fromAction { deliveryMethodStorage.setDeliveryMethod(notificationDeliveryMethod) }
            }
    }
}
