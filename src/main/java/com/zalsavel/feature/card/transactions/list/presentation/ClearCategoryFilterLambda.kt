/*
 * Gives a (Base) -> Unit callback that asks the fragment's view model to filter by category with
 * null.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity.Base

internal class ClearCategoryFilterLambda(
    private val fragment: CardTransactionsFragment
) : (Base) -> Unit {

    /**
     * The received category is ignored, so every call sends null no matter which Base was passed.
     */
    override operator fun invoke(base: Base) {
        fragment.viewModel.filterByCategoryRequested(null)
    }
}
