/*
 * Creates an offer item model, runs the caller's setup block on it, then adds it to the collector.
 */
package com.zalsavel.feature.offers.list.presentation

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.offerItemView(
    modelInitializer: OfferItemViewModelBuilder.() -> Unit,
) {
    val model = OfferItemViewModel_()
    modelInitializer.invoke(model)
    add(model)
}
