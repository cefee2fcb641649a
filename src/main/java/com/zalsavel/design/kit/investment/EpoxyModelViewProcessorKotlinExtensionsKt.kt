/*
 * Extension builders for an Epoxy ModelCollector: each creates a fresh generated model, applies
 * the caller's configuration lambda to it, then adds it.
 */
package com.zalsavel.design.kit.investment

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.isghView(modelInitializer: IsghViewModelBuilder.() -> Unit) {
    add(IsghViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.productIszhView(modelInitializer: ProductIszhViewModelBuilder.() -> Unit) {
    add(ProductIszhViewModel_().apply(modelInitializer))
}
