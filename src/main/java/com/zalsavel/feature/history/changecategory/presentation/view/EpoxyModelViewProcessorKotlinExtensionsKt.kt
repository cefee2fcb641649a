/*
 * Gives ModelCollector DSL functions that each create a fresh generated model for a
 * change-category view, run the caller's builder block on it and add it to the collector.
 */
package com.zalsavel.feature.history.changecategory.presentation.view

import com.airbnb.epoxy.ModelCollector

/** @see HistoryChangeCategoryItemView */
fun ModelCollector.historyChangeCategoryItemView(
        modelInitializer: HistoryChangeCategoryItemViewModelBuilder.() -> Unit
) {
    add(HistoryChangeCategoryItemViewModel_().apply(modelInitializer))
}

/** @see HistoryChangeCategoryHintView */
fun ModelCollector.historyChangeCategoryHintView(
        modelInitializer: HistoryChangeCategoryHintViewModelBuilder.() -> Unit
) {
    add(HistoryChangeCategoryHintViewModel_().apply(modelInitializer))
}
