package com.zalsavel.uicomponent.feature.payment.phoneoperator

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy kotlin builder extension for @ModelView generated [PhoneAndOperatorViewModel_].
 */
fun ModelCollector.phoneAndOperatorView(modelInitializer: PhoneAndOperatorViewModelBuilder.() -> Unit) {
    // Each builder creates a fresh model, applies the initializer, then adds it to the collector.
    add(PhoneAndOperatorViewModel_().also(modelInitializer))
}

/**
 * Epoxy kotlin builder extension for @ModelView generated [PhoneNumberAndOperatorViewModel_].
 */
fun ModelCollector.phoneNumberAndOperatorView(modelInitializer: PhoneNumberAndOperatorViewModelBuilder.() -> Unit) {
    add(PhoneNumberAndOperatorViewModel_().also(modelInitializer))
}
