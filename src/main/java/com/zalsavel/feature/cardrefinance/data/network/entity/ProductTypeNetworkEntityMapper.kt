/*
 * Converts the domain commission source type into the network product type that the commission
 * request expects.
 */
package com.zalsavel.feature.cardrefinance.data.network.entity

import com.zalsavel.domain.entity.transfers.cardtocard.CommissionSourceType
import com.zalsavel.feature.data.network.entity.product.ProductTypeNetworkEntity

/**
 * The when is an exhaustive expression, so adding a CommissionSourceType constant won't compile
 * until it is mapped here.
 */
fun toLegacyCommissionTypeMapper(
    commissionType: CommissionSourceType
): ProductTypeNetworkEntity = when (commissionType) {
    CommissionSourceType.CARD -> ProductTypeNetworkEntity.CARD
    CommissionSourceType.EXTERNAL_CARD -> ProductTypeNetworkEntity.EXT_CARD
}
