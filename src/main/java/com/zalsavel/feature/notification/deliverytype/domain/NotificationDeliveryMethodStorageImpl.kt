/*
 * Keeps the delivery method in a BehaviorSubject obtained from SessionMemory, starting at UNKNOWN,
 * so each subscriber gets the current value and then every later change.
 */
package com.zalsavel.feature.notification.deliverytype.domain

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class NotificationDeliveryMethodStorageImpl @Inject constructor(
    sessionMemory: SessionMemory
) : NotificationDeliveryMethodStorage {

    private var notificationDeliveryTypeCache: BehaviorSubject<NotificationDeliveryMethod> by sessionMemory.behaviorSubject(NotificationDeliveryMethod.UNKNOWN)

    override fun getDeliveryMethod(): Observable<NotificationDeliveryMethod> = notificationDeliveryTypeCache

    override fun setDeliveryMethod(deliveryMethod: NotificationDeliveryMethod) {
        // Equal values are not emitted, so subscribers never see duplicates; for example, setting
        // UNKNOWN on a fresh cache emits nothing.
        if (notificationDeliveryTypeCache.value == deliveryMethod) return
        notificationDeliveryTypeCache.onNext(deliveryMethod)
    }
}
