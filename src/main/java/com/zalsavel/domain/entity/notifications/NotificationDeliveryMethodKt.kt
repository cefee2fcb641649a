/*
 * Extension property telling whether a delivery method includes SMS.
 */
@file:JvmName("NotificationDeliveryMethodKt")

package com.zalsavel.domain.entity.notifications

/**
 * True only for PUSH_SMS and ONLY_SMS; ONLY_PUSH and UNKNOWN yield false.
 */
val NotificationDeliveryMethod.hasSmsMethod: Boolean
    get() = this == NotificationDeliveryMethod.PUSH_SMS || this == NotificationDeliveryMethod.ONLY_SMS
