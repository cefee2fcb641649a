/*
 * Lets Epoxy model-building code add provider rows DSL-style: each call creates a fresh generated
 * model, applies the caller's initializer to it, then adds it.
 */
package com.zalsavel.uicomponent.feature.payment.provider

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.paymentProviderView(
    modelInitializer: PaymentProviderViewModelBuilder.() -> Unit
) {
    add(PaymentProviderViewModel_().apply(modelInitializer))
}

fun ModelCollector.transferProviderView(
    modelInitializer: TransferProviderViewModelBuilder.() -> Unit
) {
    add(TransferProviderViewModel_().apply(modelInitializer))
}
