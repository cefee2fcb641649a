package com.zalsavel.feature.smsinfo.activation.presentation.entity

/**
 * An Enum for the ui entities of notification delivery methods.
 */
enum class NotificationDeliveryMethodUiEntity {
    ONLY_PUSH,
    PUSH_SMS,
    ONLY_SMS,
    /**
     * Mirrors the domain UNKNOWN value, which maps onto it.
     */
    UNKNOWN
}
