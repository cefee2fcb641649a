/*
 * Fetches the current notification delivery method from the API and falls back to UNKNOWN on any
 * error.
 */
package com.zalsavel.feature.notification.deliverytype.domain

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.notification.deliverytype.network.NotificationDeliveryTypeApi
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class FetchDeliveryTypeInteractor @Inject constructor(
    private val api: NotificationDeliveryTypeApi
) {

    /**
     * Because of onErrorReturn, callers never get an error: a failed request and an unrecognized
     * id both arrive as UNKNOWN.
     */
    operator fun invoke(): Single<NotificationDeliveryMethod> = api.getNotificationDeliveryMethod().convert()
        .onErrorReturn { NotificationDeliveryMethod.UNKNOWN }
}
