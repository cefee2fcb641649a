/*
 * Exposes the notification delivery method by passing NotificationDeliveryTypeFeature's observable
 * straight through, with no scheduling, mapping or error handling added.
 */
package com.zalsavel.feature.smsinfo.activation.domain

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature
import io.reactivex.Observable
import javax.inject.Inject

class GetDeliveryMethodInteractor @Inject constructor(
    private val notificationDeliveryTypeFeature: NotificationDeliveryTypeFeature
) {
    operator fun invoke(): Observable<NotificationDeliveryMethod> = notificationDeliveryTypeFeature.getDeliveryMethod()
}
