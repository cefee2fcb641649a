/*
 * Treats every status except NOT_SUPPORTED as available, including all three NOT_READY states.
 */
package com.zalsavel.library.samsungpay.entity

fun SamsungPayStatus.samsungPayAvailable(): Boolean {
    return when (this) {
        SamsungPayStatus.NOT_SUPPORTED -> false
        else -> true
    }
}
