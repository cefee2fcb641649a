/*
 * Passes through the delivery-type feature's stream of the current notification delivery method,
 * adding no mapping, scheduling or error handling, so subscribers see each emitted method as it
 * arrives.
 */
package com.zalsavel.feature.smsinfo.allcards.domain

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature
import io.reactivex.Observable
import javax.inject.Inject

class GetDeliveryTypeMethodLiveInteractor @Inject constructor(
        private val deliveryTypeFeature: NotificationDeliveryTypeFeature
) {

    operator fun invoke(): Observable<NotificationDeliveryMethod> =
            deliveryTypeFeature.getDeliveryMethod()
}
