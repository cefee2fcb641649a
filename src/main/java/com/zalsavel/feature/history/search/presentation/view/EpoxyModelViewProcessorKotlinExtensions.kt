/*
 * Builder-style entry points that let an Epoxy controller add the three search item views by
 * configuring a model inside a lambda.
 */
package com.zalsavel.feature.history.search.presentation.view

import com.airbnb.epoxy.ModelCollector

internal fun ModelCollector.historySearchHeaderView(modelInitializer: HistorySearchHeaderViewModelBuilder.() -> Unit) {
  // The initializer runs on the new model before it is added, so every prop must be set inside it.
  add(HistorySearchHeaderViewModel_().apply { modelInitializer() })
}

internal fun ModelCollector.historySearchStubHintView(modelInitializer: HistorySearchStubHintViewModelBuilder.() -> Unit) {
  add(HistorySearchStubHintViewModel_().apply { modelInitializer() })
}

internal fun ModelCollector.historySearchStubView(modelInitializer: HistorySearchStubViewModelBuilder.() -> Unit) {
  add(HistorySearchStubViewModel_().apply { modelInitializer() })
}
