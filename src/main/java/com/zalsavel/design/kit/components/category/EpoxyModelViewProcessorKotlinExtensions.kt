package com.zalsavel.design.kit.components.category

import com.airbnb.epoxy.ModelCollector

/** Adds a [CategoryViewModel_] configured by [modelInitializer] to this collector. */
public inline fun ModelCollector.categoryView(
    modelInitializer: CategoryViewModelBuilder.() -> Unit,
) {
    // The initializer configures a fresh model before it is added to the collector.
    add(CategoryViewModel_().apply(modelInitializer))
}
