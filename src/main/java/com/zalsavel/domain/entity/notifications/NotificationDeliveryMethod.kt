/*
 * Enum of delivery methods, each constant carrying a fixed string id.
 */
package com.zalsavel.domain.entity.notifications

enum class NotificationDeliveryMethod(
    val id: String
) {
    ONLY_PUSH("only_push"),
    PUSH_SMS("push_sms"),
    ONLY_SMS("only_sms"),
    UNKNOWN("unknown")
}
