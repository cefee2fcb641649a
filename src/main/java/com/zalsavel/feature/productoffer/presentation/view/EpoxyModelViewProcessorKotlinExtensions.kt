/*
 * Kotlin builder helpers that create an offer detail item or title Epoxy model, configure it with
 * the given block, and add it in one call.
 */
@file:Suppress("unused")

package com.zalsavel.feature.productoffer.presentation.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.offerDetailsItemView(modelInitializer: OfferDetailsItemViewModelBuilder.() -> Unit) {
  add(OfferDetailsItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.offerDetailsTitleView(modelInitializer: OfferDetailsTitleViewModelBuilder.() -> Unit) {
  add(OfferDetailsTitleViewModel_().apply(modelInitializer))
}
