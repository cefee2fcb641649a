/*
 * Kotlin DSL helpers for Epoxy. Each inline function creates a fresh generated view model, applies
 * the caller's initializer block to it, then adds it to the ModelCollector.
 */
package com.zalsavel.feature.credits.presentation

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.archivedCreditItemView(modelInitializer: ArchivedCreditItemViewModelBuilder.() -> Unit) {
    add(ArchivedCreditItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.creditFooterView(modelInitializer: CreditFooterViewModelBuilder.() -> Unit) {
    add(CreditFooterViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.creditItemView(modelInitializer: CreditItemViewModelBuilder.() -> Unit) {
    add(CreditItemViewModel_().apply(modelInitializer))
}
