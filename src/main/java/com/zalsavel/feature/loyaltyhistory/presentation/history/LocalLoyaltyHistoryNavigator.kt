package com.zalsavel.feature.loyaltyhistory.presentation.history

import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTransactionUiEntity

/**
 * Local Navigator
 */
interface LocalLoyaltyHistoryNavigator {
    /**
     * Navigate to loyalty history details
     *
     * @param transactionUiEntity loyalty history transaction being displayed
     * @param isHeader header flag passed on to the details screen
     */
    fun pushLoyaltyHistoryDetails(
        transactionUiEntity: LoyaltyHistoryTransactionUiEntity,
        isHeader: Boolean
    )
}
