/*
 * Kotlin helpers that let an Epoxy ModelCollector add each search row view by configuring its
 * model builder inside a lambda.
 */
package com.zalsavel.feature.card.transactions.search.presentation.view

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
public inline fun ModelCollector.cardTransactionSearchHeaderView(modelInitializer: CardTransactionSearchHeaderViewModelBuilder.() -> Unit) {
  // The initializer runs on the new model before add, so every property, including the id Epoxy
  // requires, must be set inside the lambda.
  add(CardTransactionSearchHeaderViewModel_().apply { modelInitializer() })
}

@Suppress("unused")
public inline fun ModelCollector.cardTransactionsSearchStubHintView(modelInitializer: CardTransactionsSearchStubHintViewModelBuilder.() -> Unit) {
  add(CardTransactionsSearchStubHintViewModel_().apply { modelInitializer() })
}

@Suppress("unused")
public inline fun ModelCollector.cardTransactionsSearchStubView(modelInitializer: CardTransactionsSearchStubViewModelBuilder.() -> Unit) {
  add(CardTransactionsSearchStubViewModel_().apply { modelInitializer() })
}
