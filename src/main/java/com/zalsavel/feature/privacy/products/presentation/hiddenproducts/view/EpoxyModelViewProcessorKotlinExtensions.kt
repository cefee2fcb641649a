/*
 * Kotlin helpers that let an Epoxy ModelCollector build each stub view's model from a builder
 * lambda.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts.view

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin Extensions for class: [ArchivedProductsStubView].
 */

inline fun ModelCollector.archivedProductsStubView(modelInitializer: ArchivedProductsStubViewModelBuilder.() -> Unit) {
  // The lambda configures the model before it is added to the collector.
  add(ArchivedProductsStubViewModel_().apply(modelInitializer))
}

/**
 * Kotlin Extensions for class: [HiddenProductsStubView].
 */

inline fun ModelCollector.hiddenProductsStubView(modelInitializer: HiddenProductsStubViewModelBuilder.() -> Unit) {
  add(HiddenProductsStubViewModel_().apply(modelInitializer))
}
