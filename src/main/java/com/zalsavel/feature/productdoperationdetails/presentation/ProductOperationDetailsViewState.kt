/*
 * Holds the immutable state of an operation details screen: two sections wrapped in LcenState,
 * optional bonuses, the domain operation and the detailed money operation, and subscription info.
 * Updates produce new copies rather than changing fields in place.
 */
package com.zalsavel.feature.productdoperationdetails.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.productdoperationdetails.domain.entity.ProductOperationDomainEntity
import com.zalsavel.feature.productdoperationdetails.presentation.model.AdditionalDetailsUiEntity
import com.zalsavel.feature.productdoperationdetails.presentation.model.BonusesUiEntity
import com.zalsavel.feature.productdoperationdetails.presentation.model.ShortDetailsUiEntity
import com.zalsavel.feature.productdoperationdetails.presentation.model.SubscriptionInfoUiEntity

data class ProductOperationDetailsViewState(
    val shortDetails: LcenState<ShortDetailsUiEntity>,
    val additionalDetails: LcenState<AdditionalDetailsUiEntity>,
    val bonuses: BonusesUiEntity?,
    val productOperation: ProductOperationDomainEntity?,
    val detailedMoneyOperation: DetailedMoneyOperation?,
    val subscriptionInfo: Pair<Boolean, SubscriptionInfoUiEntity?>,
) {
    companion object {
        /**
         * Distinct integer identifiers zero to three, one per action button kind.
         */
        const val ACTION_BUTTON_TEMPLATE = 0
        const val ACTION_BUTTON_REPEAT = 1
        const val ACTION_BUTTON_PLAN = 2
        const val ACTION_BUTTON_CHAT = 3
    }
}
