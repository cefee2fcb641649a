/*
 * Orders compensation transactions by main amount from largest to smallest, for use with sorting
 * calls.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity

class AmountDescendingComparator : Comparator<CompensationTransactionUiEntity> {

    override fun compare(o1: CompensationTransactionUiEntity, o2: CompensationTransactionUiEntity): Int {
        // The arguments are swapped, so 10 versus 5 gives a negative result and the larger amount
        // comes first.
        return compareValues(o2.mainAmount.amount, o1.mainAmount.amount)
    }
}
