/*
 * Maps the domain notification delivery method onto the presentation enum one to one, so UI code
 * works only with its own type.
 */
package com.zalsavel.feature.smsinfo.activation.presentation.entity

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod

/**
 * Converts the given enum entity to an instance of [NotificationDeliveryMethodUiEntity].
 */
fun NotificationDeliveryMethod.toUiEntity(): NotificationDeliveryMethodUiEntity {
    // The when has no else branch, so a new domain constant stops compilation until it gets a
    // matching UI value here.
    return when (this) {
        NotificationDeliveryMethod.ONLY_PUSH -> NotificationDeliveryMethodUiEntity.ONLY_PUSH
        NotificationDeliveryMethod.PUSH_SMS -> NotificationDeliveryMethodUiEntity.PUSH_SMS
        NotificationDeliveryMethod.ONLY_SMS -> NotificationDeliveryMethodUiEntity.ONLY_SMS
        NotificationDeliveryMethod.UNKNOWN -> NotificationDeliveryMethodUiEntity.UNKNOWN
    }
}
