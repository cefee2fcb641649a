/*
 * Exposes the delivery-type feature's fetchDeliveryMethod Completable as an invokable use case,
 * with no scheduling or error handling added.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature
import io.reactivex.Completable
import javax.inject.Inject

class FetchDeliveryTypeInteractor @Inject constructor(
    private val feature: NotificationDeliveryTypeFeature
) {

    operator fun invoke(): Completable = feature.fetchDeliveryMethod()

}
