/*
 * Adds a builder-style entry point on ModelCollector for each of the four payment operation row
 * views. Each one creates a new model, lets the caller's lambda set its props, and then adds it to
 * the collector.
 */
package com.zalsavel.feature.payments.operations.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda runs inside apply before add, so all props must be set inside it. The model is added
 * exactly as the lambda leaves it.
 */
fun ModelCollector.paymentOperationHeaderView(modelInitializer: PaymentOperationHeaderViewModelBuilder.() -> Unit) {
    add(PaymentOperationHeaderViewModel_().apply { modelInitializer() })
}

fun ModelCollector.paymentOperationsItemView(modelInitializer: PaymentOperationsItemViewModelBuilder.() -> Unit) {
    add(PaymentOperationsItemViewModel_().apply { modelInitializer() })
}

fun ModelCollector.paymentOperationsPlanView(modelInitializer: PaymentOperationsPlanViewModelBuilder.() -> Unit) {
    add(PaymentOperationsPlanViewModel_().apply { modelInitializer() })
}

fun ModelCollector.paymentOperationsStubView(modelInitializer: PaymentOperationsStubViewModelBuilder.() -> Unit) {
    add(PaymentOperationsStubViewModel_().apply { modelInitializer() })
}
