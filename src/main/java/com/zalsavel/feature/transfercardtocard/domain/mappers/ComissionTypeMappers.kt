/*
 * Maps the domain commission source type onto the network product type: CARD becomes CARD and
 * EXTERNAL_CARD becomes EXT_CARD.
 */
package com.zalsavel.feature.transfercardtocard.domain.mappers

import com.zalsavel.domain.entity.transfers.cardtocard.CommissionSourceType
import com.zalsavel.feature.data.network.entity.product.ProductTypeNetworkEntity

/**
 * The when has no else branch, so it must cover every CommissionSourceType value to compile.
 */
fun toLegacyCommissionTypeMapper(commissionType: CommissionSourceType): ProductTypeNetworkEntity {
    return when (commissionType) {
        CommissionSourceType.CARD -> ProductTypeNetworkEntity.CARD
        CommissionSourceType.EXTERNAL_CARD -> ProductTypeNetworkEntity.EXT_CARD
    }
}
