/*
 * Adds Kotlin builder functions to Epoxy's ModelCollector, one per model view in this package.
 * Each one creates a fresh generated model, configures it with the caller's lambda, then adds it
 * to the collector.
 */
package com.zalsavel.feature.history.filter.common.presentation.view

import com.airbnb.epoxy.ModelCollector

@Suppress("FunctionName", "UNUSED_PARAMETER")
inline fun ModelCollector.historyCommonFilterHeaderView(
    crossinline modelInitializer: HistoryCommonFilterHeaderViewModelBuilder.() -> Unit
) {
    val newModel = HistoryCommonFilterHeaderViewModel_()
    // The lambda runs before add, so the collector receives the model with every prop the lambda
    // set.
    newModel.apply(modelInitializer)
    add(newModel)
}

@Suppress("FunctionName", "UNUSED_PARAMETER")
inline fun ModelCollector.historyCommonFilterProductItemView(
    crossinline modelInitializer: HistoryCommonFilterProductItemViewModelBuilder.() -> Unit
) {
    val newModel = HistoryCommonFilterProductItemViewModel_()
    newModel.apply(modelInitializer)
    add(newModel)
}
