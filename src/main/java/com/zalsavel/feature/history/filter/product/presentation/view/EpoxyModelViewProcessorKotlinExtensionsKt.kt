/*
 * Gives Epoxy model collectors a small DSL for the three product-filter row views. Each function
 * creates a fresh generated model and runs the caller's lambda on it to set its props. Only then
 * does it add the configured model to the collector.
 */
@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package com.zalsavel.feature.history.filter.product.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.historyProductFilterHeaderView(modelInitializer: HistoryProductFilterHeaderViewModelBuilder.() -> Unit) {
    val model = HistoryProductFilterHeaderViewModel_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.historyProductFilterItemView(modelInitializer: HistoryProductFilterItemViewModelBuilder.() -> Unit) {
    val model = HistoryProductFilterItemViewModel_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.historyProductFilterSwitchItemView(modelInitializer: HistoryProductFilterSwitchItemViewModelBuilder.() -> Unit) {
    val model = HistoryProductFilterSwitchItemViewModel_()
    modelInitializer.invoke(model)
    add(model)
}
