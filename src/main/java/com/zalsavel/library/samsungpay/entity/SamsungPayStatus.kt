/*
 * Lists the Samsung Pay readiness states, from unsupported through three not-ready cases to READY.
 */
package com.zalsavel.library.samsungpay.entity

enum class SamsungPayStatus {
    NOT_SUPPORTED,
    NOT_READY_UPDATE,
    NOT_READY_SETUP,
    NOT_READY_CARDS,
    READY,
}
