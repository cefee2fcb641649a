/*
 * Covers the notification delivery method: an Observable to watch its value, and Completables to
 * fetch it and to set it.
 */
package com.zalsavel.feature.api.notifications

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import io.reactivex.Completable
import io.reactivex.Observable

interface NotificationDeliveryTypeFeature {

    fun getDeliveryMethod(): Observable<NotificationDeliveryMethod>

    fun fetchDeliveryMethod(): Completable

    fun setDeliveryMethod(notificationDeliveryMethod: NotificationDeliveryMethod): Completable
}
