package com.zalsavel.design.kit.components.buttons.filter

import com.airbnb.epoxy.ModelCollector

/**
 * DSL method to build the [FilterButton] view.
 *
 * @param modelInitializer dsl method to customize the [FilterButton] view.
 */
inline fun ModelCollector.filterButton(modelInitializer: FilterButtonModelBuilder.() -> Unit) {
  // The initializer runs on a fresh generated model before it is added, so every property it sets
  // is on the model when it is collected.
  add(FilterButtonModel_().apply(modelInitializer))
}
