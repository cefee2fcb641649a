/*
 * Holds the display-ready data for a money operation's result screen: formatted texts, success and
 * prompt flags, and the set of actions offered.
 */
package com.zalsavel.feature.moneyoperations.result.presentation.model

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation

data class MoneyOperationResultUiEntity(
    val isSuccessful: Boolean,
    val productTitle: CharSequence?,
    val balanceBefore: CharSequence?,
    val balanceAfter: CharSequence?,
    val amount: CharSequence?,
    val commission: CharSequence?,
    val icon: Icon?,
    val title: CharSequence?,
    val ellipsizeTitle: Boolean,
    val subTitle: CharSequence?,
    val rate: CharSequence?,
    val payerAmount: CharSequence?,
    val description: CharSequence?,
    val actions: Set<Action>,
    val detailedOperation: DetailedMoneyOperation?,
    val promoteTemplate: Boolean,
    val templateChanged: Boolean,
    val templateId: String?,
    val promoteAutopayment: Boolean
) {
    /**
     * Actions sit in a Set, so each object action appears at most once; two Repeat values count as
     * duplicates only when their string resource ids match.
     */
    sealed class Action {
        object Check : Action()
        data class Repeat(@StringRes val actionNameRes: Int) : Action()
        object CreateCommonTemplate : Action()
        object CreateAutopayment : Action()
        object Chat : Action()
        object Cancel : Action()
    }
}
