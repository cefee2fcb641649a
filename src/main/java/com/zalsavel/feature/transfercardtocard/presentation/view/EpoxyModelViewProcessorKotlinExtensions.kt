/*
 * Epoxy DSL helpers that each create a Google Pay or Samsung Pay button model, configure it with
 * the caller's block, then add it to the collector.
 */
package com.zalsavel.feature.transfercardtocard.presentation.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.googlePayButtonView(modelInitializer: GooglePayButtonViewModelBuilder.() -> Unit) {
    add(GooglePayButtonViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.samsungPayButtonView(modelInitializer: SamsungPayButtonViewModelBuilder.() -> Unit) {
    add(SamsungPayButtonViewModel_().apply(modelInitializer))
}
