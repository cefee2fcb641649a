/*
 * Passes through the delivery-type feature's live Observable of the current
 * NotificationDeliveryMethod, adding no scheduling, mapping or error handling.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature
import io.reactivex.Observable
import javax.inject.Inject

class GetDeliveryTypeMethodLiveInteractor @Inject constructor(
    private val feature: NotificationDeliveryTypeFeature
) {

    operator fun invoke(): Observable<NotificationDeliveryMethod> = feature.getDeliveryMethod()

}
