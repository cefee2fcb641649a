/*
 * Adds a builder entry point that creates a PartsForErrorView model, configures it, then collects
 * it.
 */
package com.zalsavel.design.kit.components.partsforerror

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.partsForErrorView(
  modelInitializer: PartsForErrorViewModelBuilder.() -> Unit,
) {
    val model = PartsForErrorViewModel_()
    model.modelInitializer()
    add(model)
}
