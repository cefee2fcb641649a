/*
 * Turns a metal operation choice into the comma-separated operation type codes for network
 * requests.
 */
package com.zalsavel.feature.metalaccount.domain

import com.zalsavel.domain.entity.metal.MetalOperation

fun MetalOperation.toOperationTypeNetworkEntity(): String = when (this) {
    MetalOperation.ALL -> "METAL_SELL,METAL_BUY"
    MetalOperation.SELL -> "METAL_SELL"
    MetalOperation.BUY -> "METAL_BUY"
}
