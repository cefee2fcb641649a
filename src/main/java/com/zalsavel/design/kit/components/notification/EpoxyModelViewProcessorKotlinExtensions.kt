/*
 * Lets Epoxy model-building code add a ProductInfoView model configured through a builder lambda.
 */
package com.zalsavel.design.kit.components.notification

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.productInfoView(modelInitializer: ProductInfoViewModelBuilder.() -> Unit) {
    add(ProductInfoViewModel_().apply { modelInitializer() })
}
