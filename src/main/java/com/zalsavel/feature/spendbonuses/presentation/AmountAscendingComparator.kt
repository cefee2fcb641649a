/*
 * Orders compensation transactions by main amount from smallest to largest, for use with sorting
 * calls.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity

class AmountAscendingComparator : Comparator<CompensationTransactionUiEntity> {

    override fun compare(o1: CompensationTransactionUiEntity, o2: CompensationTransactionUiEntity): Int {
        // compareValues gives a negative result when o1 is smaller, e.g. 5 versus 10, so o1 comes
        // first.
        return compareValues(o1.mainAmount.amount, o2.mainAmount.amount)
    }
}
