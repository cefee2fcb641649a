package com.zalsavel.feature.opendeposit.presentation.open.view.options

import com.airbnb.epoxy.ModelCollector

/**
 * DSL-style method for constructing the OpenDepositOptionsView in a [ModelCollector].
 */
fun ModelCollector.openDepositOptionsView(modelInitializer: OpenDepositOptionsViewModelBuilder.() -> Unit) {
    // Runs the builder block on a fresh model, then adds that model to the collector.
    add(OpenDepositOptionsViewModel_().apply(modelInitializer))
}
