/*
 * Inline builders that let an Epoxy controller add these two views. Each builder creates a new
 * model, runs the caller's initializer on it, and adds the model to the collector.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.currencyIndicatorHeaderView(
    modelInitializer: CurrencyIndicatorHeaderViewModelBuilder.() -> Unit
) {
    add(
        CurrencyIndicatorHeaderViewModel_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.selectedAccumulationGoalView(
    modelInitializer: SelectedAccumulationGoalViewModelBuilder.() -> Unit
) {
    add(
        SelectedAccumulationGoalViewModel_()
            .apply(modelInitializer)
    )
}
