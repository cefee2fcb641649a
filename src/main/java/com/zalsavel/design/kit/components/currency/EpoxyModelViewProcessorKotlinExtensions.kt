/*
 * Adds a generated currency view model, configured by the given builder block, to the collector.
 */
package com.zalsavel.design.kit.components.currency

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.currencyView(modelInitializer: CurrencyViewModelBuilder.() -> Unit) {
    add(CurrencyViewModel_().apply(modelInitializer))
}
