/*
 * Builds a ProductOfferItemViewModel_, applies the initializer, and adds it to the collector.
 */
package com.zalsavel.uicomponent.productoffer

import com.airbnb.epoxy.ModelCollector

@Suppress("ktlint")
fun ModelCollector.productOfferItemView(modelInitializer: ProductOfferItemViewModelBuilder.() -> Unit) {
    add(ProductOfferItemViewModel_().apply(modelInitializer))
}
