/*
 * Maps each ProductTypeNetworkEntity constant to a string spelled like the constant's name.
 * Because the when has no else branch, adding a new constant breaks compilation until it gets a
 * branch.
 */
package com.zalsavel.feature.autopayments.common.network.mappers

import com.zalsavel.feature.data.network.entity.product.ProductTypeNetworkEntity

public fun ProductTypeNetworkEntity.mapTypeName(): String = when (this) {
    ProductTypeNetworkEntity.CURRENT -> "CURRENT"
    ProductTypeNetworkEntity.ACCUMULATION -> "ACCUMULATION"
    ProductTypeNetworkEntity.METAL -> "METAL"
    ProductTypeNetworkEntity.DEPOSIT -> "DEPOSIT"
    ProductTypeNetworkEntity.CARD -> "CARD"
    ProductTypeNetworkEntity.PHONE -> "PHONE"
    ProductTypeNetworkEntity.EXT_CARD -> "EXT_CARD"
}
