/*
 * Holds one nullable flag, so subscription availability may be unset.
 */
package com.zalsavel.domain.entity.payments

data class PayInfo(
    val subscriptionAvailable: Boolean?
)
