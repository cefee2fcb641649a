/*
 * Sorts compensation transactions by main amount through AmountAscendingComparator and returns a
 * new list in which equal amounts keep their input order.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity

internal object DescendingAmountSorting : (List<CompensationTransactionUiEntity>) -> List<CompensationTransactionUiEntity> {

    // Orders by amount, smallest first.
    override fun invoke(transactions: List<CompensationTransactionUiEntity>): List<CompensationTransactionUiEntity> {
        return transactions.sortedWith(AmountAscendingComparator())
    }
}
