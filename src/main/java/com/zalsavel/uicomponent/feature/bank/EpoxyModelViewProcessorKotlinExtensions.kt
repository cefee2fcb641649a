/*
 * Epoxy DSL helpers. Each one creates a fresh generated model, runs the caller's initializer on
 * it, then adds it to the collector.
 */
package com.zalsavel.uicomponent.feature.bank

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.bankInfoView(modelInitializer: BankInfoViewModelBuilder.() -> Unit) {
  add(BankInfoViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.bankSelectionView(modelInitializer: BankSelectionViewModelBuilder.() -> Unit) {
  add(BankSelectionViewModel_().apply(modelInitializer))
}
