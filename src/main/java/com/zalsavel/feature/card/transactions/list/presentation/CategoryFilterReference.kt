/*
 * Wraps filterByCategoryRequested on CardTransactionsViewModel as a (Base?) -> Unit callback,
 * forwarding the category, null included, unchanged.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity.Base

internal class CategoryFilterReference(
    private val viewModel: CardTransactionsViewModel
) : (Base?) -> Unit {

    override operator fun invoke(base: Base?) {
        viewModel.filterByCategoryRequested(base)
    }
}
