/*
 * Passes the given delivery method to the feature's setter and returns its Completable unchanged,
 * making the same call as EnableNotificationDeliveryInteractor.
 */
package com.zalsavel.feature.notifications.selection.domain

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature
import io.reactivex.Completable
import javax.inject.Inject

class SetNotificationDeliveryMethodInteractor @Inject constructor(
    private val feature: NotificationDeliveryTypeFeature
) {

    operator fun invoke(deliveryMethod: NotificationDeliveryMethod): Completable {
        return feature.setDeliveryMethod(deliveryMethod)
    }
}
