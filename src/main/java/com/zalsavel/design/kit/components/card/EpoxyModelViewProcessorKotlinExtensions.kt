package com.zalsavel.design.kit.components.card

import com.airbnb.epoxy.ModelCollector

/** Adds a [PlasticCardViewModel_] configured by [modelInitializer] to this collector. */
public inline fun ModelCollector.plasticCardView(
    modelInitializer: PlasticCardViewModelBuilder.() -> Unit,
) {
    // The initializer configures a fresh model before it is added to the collector.
    add(PlasticCardViewModel_().apply(modelInitializer))
}
