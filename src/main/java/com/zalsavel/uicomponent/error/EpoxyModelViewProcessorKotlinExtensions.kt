/*
 * Offers builder-style functions that create each error model, run the caller's initializer on it
 * and add it to any Epoxy model collector.
 */
package com.zalsavel.uicomponent.error

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.errorLoadMoreView(modelInitializer: ErrorLoadMoreViewModelBuilder.() -> Unit) {
    add(ErrorLoadMoreViewModel_().also(modelInitializer))
}

fun ModelCollector.errorView(modelInitializer: ErrorViewModelBuilder.() -> Unit) {
    add(ErrorViewModel_().also(modelInitializer))
}

fun ModelCollector.itemError(modelInitializer: ItemErrorModelBuilder.() -> Unit) {
    add(ItemErrorModel_().also(modelInitializer))
}
