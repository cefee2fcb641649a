/*
 * Declares the callback that reports a successful compensation with the bonus balance and the
 * compensated transaction.
 */
package com.zalsavel.feature.spendbonuses.analytics

import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity

interface SelectCompensationCardAnalyticsHandler {

    fun onLoyaltyProgramCompensationSuccessful(
        bonusBalance: Long,
        transaction: CompensationTransactionUiEntity,
    )
}
