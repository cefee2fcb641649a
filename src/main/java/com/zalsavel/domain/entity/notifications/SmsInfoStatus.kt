/*
 * Enum of four SMS states, with no data attached to any constant.
 */
package com.zalsavel.domain.entity.notifications

enum class SmsInfoStatus {
    ACTIVE,
    INACTIVE,
    ERROR,
    UNDEFINED
}
