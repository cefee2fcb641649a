/*
 * Each helper creates a generated slide model, applies the caller's builder block to it, then adds
 * it to the Epoxy collector.
 */
package com.zalsavel.feature.offers.slider.presentation

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.offerSlideView(modelInitializer: OfferSlideViewModelBuilder.() -> Unit) {
    add(OfferSlideViewModel_().apply(modelInitializer))
}
inline fun ModelCollector.offerSlideViewNewDesign(modelInitializer: OfferSlideViewNewDesignModelBuilder.() -> Unit) {
    add(OfferSlideViewNewDesignModel_().apply(modelInitializer))
}
