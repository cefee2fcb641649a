/*
 * Adapts a single category argument to HistoryViewModel.addCategoryToFilterRequested, so the view
 * model's handler can be passed wherever a function taking a category is expected.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsCategoryUiEntity

internal class AddCategoryFilterReference(
    receiver: HistoryViewModel
) : (@kotlin.ParameterName(name = "category") HistoryAnalyticsCategoryUiEntity)
-> Unit {
    private val viewModel = receiver

    override fun invoke(category: HistoryAnalyticsCategoryUiEntity) {
        viewModel.addCategoryToFilterRequested(category)
    }
}
