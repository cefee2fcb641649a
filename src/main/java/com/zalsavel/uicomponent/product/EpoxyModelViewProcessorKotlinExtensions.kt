/*
 * Builds a ProductEmptyViewModel_, applies the initializer to it, and adds it to the collector.
 */
package com.zalsavel.uicomponent.product

import com.airbnb.epoxy.ModelCollector

@Suppress("ktlint")
fun ModelCollector.productEmptyView(modelInitializer: ProductEmptyViewModelBuilder.() -> Unit) {
    add(ProductEmptyViewModel_().apply(modelInitializer))
}
