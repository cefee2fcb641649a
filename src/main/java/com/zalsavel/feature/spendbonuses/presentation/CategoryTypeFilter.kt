/*
 * Predicate that matches categories sharing the transaction type of the category given at
 * construction.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory

internal class CategoryTypeFilter(
    private val category: CompensationTransactionsCategory
) : (CompensationTransactionsCategory) -> Boolean {

    override fun invoke(categoryInner: CompensationTransactionsCategory): Boolean {
        // Only the transaction type is compared, so distinct category objects with equal types
        // match.
        return categoryInner.transactionsType == category.transactionsType
    }
}
