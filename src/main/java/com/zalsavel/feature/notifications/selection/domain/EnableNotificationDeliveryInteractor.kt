/*
 * Passes the chosen delivery method straight to the notification feature's setter and returns its
 * Completable, with no checks or thread scheduling of its own.
 */
package com.zalsavel.feature.notifications.selection.domain

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature
import io.reactivex.Completable
import javax.inject.Inject

class EnableNotificationDeliveryInteractor @Inject constructor(
    private val feature: NotificationDeliveryTypeFeature
) {

    operator fun invoke(deliveryType: NotificationDeliveryMethod): Completable {
        return feature.setDeliveryMethod(deliveryType)
    }
}
