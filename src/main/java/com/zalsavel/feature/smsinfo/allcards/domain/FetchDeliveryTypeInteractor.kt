/*
 * Starts a fetch of the notification delivery method through the delivery-type feature; the
 * Completable only completes or fails and emits no value.
 */
package com.zalsavel.feature.smsinfo.allcards.domain

import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature
import io.reactivex.Completable
import javax.inject.Inject

class FetchDeliveryTypeInteractor @Inject constructor(
        private val notificationDeliveryTypeFeature: NotificationDeliveryTypeFeature
) {

    operator fun invoke(): Completable =
            notificationDeliveryTypeFeature.fetchDeliveryMethod()
}
