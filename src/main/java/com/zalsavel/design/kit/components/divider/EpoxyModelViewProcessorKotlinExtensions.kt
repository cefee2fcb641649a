/*
 * Adds a generated divider view model, configured by the given builder block, to the collector.
 */
package com.zalsavel.design.kit.components.divider

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.dividerView(modelInitializer: DividerViewModelBuilder.() -> Unit) {
    add(DividerViewModel_().apply(modelInitializer))
}
