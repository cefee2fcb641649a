/*
 * Kotlin DSL helpers for building an Epoxy model list. Each function creates a fresh model,
 * applies the caller's builder block to it, and then adds it to the collector.
 */
package com.zalsavel.feature.deposits.presentation.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.depositItemView(modelInitializer: DepositItemViewModelBuilder.() -> Unit) {
  add(DepositItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.multiDepositItemView(modelInitializer: MultiDepositItemViewModelBuilder.() -> Unit) {
  add(MultiDepositItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.privacyDepositItemView(modelInitializer: PrivacyDepositItemViewModelBuilder.() -> Unit) {
  add(PrivacyDepositItemViewModel_().apply(modelInitializer))
}
