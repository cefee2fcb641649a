/*
 * Closed set of header states that a when expression can match exhaustively; bonus, cashback and
 * spend each have a data-less skeleton or placeholder object plus a data-carrying variant, and
 * Error stands apart.
 */
package com.zalsavel.feature.loyalty.presentation.entities

sealed class LoyaltyHeaderItemState {
    // region Bonus
    object BonusBalanceSkeleton : LoyaltyHeaderItemState()
    data class BonusBalance(val bonusBalance: CharSequence) : LoyaltyHeaderItemState()
    // endregion
    // region Cashback
    object CashbackSkeleton : LoyaltyHeaderItemState()
    data class Cashback(val cashback: LoyaltyCashbackUiEntity) : LoyaltyHeaderItemState()
    // endregion
    // region Spend
    object SpendBonusPlaceholder : LoyaltyHeaderItemState()
    data class SpendBonus(val spendBonusText: String) : LoyaltyHeaderItemState()
    // endregion
    // region Error
    data class Error(
        val type: LoyaltyHeaderItemErrorType,
        val title: String,
        val description: String
    ) : LoyaltyHeaderItemState()
    // endregion
}
