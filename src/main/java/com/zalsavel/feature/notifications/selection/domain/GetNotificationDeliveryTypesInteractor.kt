/*
 * Returns the fixed, ordered list of all three delivery methods: push-only first, then push plus
 * SMS, then SMS-only, with no I/O involved.
 */
package com.zalsavel.feature.notifications.selection.domain

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import javax.inject.Inject

class GetNotificationDeliveryTypesInteractor @Inject constructor() {

    operator fun invoke(): List<NotificationDeliveryMethod> {
        return listOf(
            NotificationDeliveryMethod.ONLY_PUSH,
            NotificationDeliveryMethod.PUSH_SMS,
            NotificationDeliveryMethod.ONLY_SMS,
        )
    }
}
