/*
 * Declares storage for the notification delivery method, with an observable stream for reading and
 * a setter for updates.
 */
package com.zalsavel.feature.notification.deliverytype.domain

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import io.reactivex.Observable

interface NotificationDeliveryMethodStorage {

    fun getDeliveryMethod(): Observable<NotificationDeliveryMethod>

    fun setDeliveryMethod(deliveryMethod: NotificationDeliveryMethod)
}
