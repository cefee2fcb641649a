/*
 * Adapts filterByTypeRequested on CardTransactionsViewModel to a two-argument callback taking a
 * transaction type filter and a list of Base categories.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity.Base
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity

internal class TypeFilterReference(
    private val viewModel: CardTransactionsViewModel
) : (TransactionsTypeFilterUiEntity, List<Base>) -> Unit {

    override operator fun invoke(
        type: TransactionsTypeFilterUiEntity,
        categories: List<Base>
    ) {
        // Both arguments go through as given; an empty category list is not replaced or checked
        // here.
        viewModel.filterByTypeRequested(type, categories)
    }
}
