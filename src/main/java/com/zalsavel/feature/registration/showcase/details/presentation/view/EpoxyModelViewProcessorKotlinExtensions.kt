/*
 * Adds a ProductDescriptionViewModel_, configured by the given builder block, to an Epoxy model
 * collector.
 */
package com.zalsavel.feature.registration.showcase.details.presentation.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.productDescriptionView(modelInitializer: ProductDescriptionViewModelBuilder.() -> Unit) {
    add(ProductDescriptionViewModel_().apply(modelInitializer))
}
