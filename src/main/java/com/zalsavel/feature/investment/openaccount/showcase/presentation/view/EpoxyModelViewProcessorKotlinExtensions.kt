package com.zalsavel.feature.investment.openaccount.showcase.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * Creates a `ShowCaseProductViewModel_`, configures it with [modelInitializer]
 * and adds it to this collector.
 */
public inline fun ModelCollector.showCaseProductView(
    modelInitializer: ShowCaseProductViewModelBuilder.() -> Unit
) {
  // The initializer runs inside apply before add, so the model reaches the collector fully
  // configured. It must set an id, because Epoxy rejects models added without one.
  add(ShowCaseProductViewModel_().apply { modelInitializer() })
}

/**
 * Creates a `TriplePopularSecuritiesViewModel_`, configures it with [modelInitializer]
 * and adds it to this collector.
 */
public inline fun ModelCollector.triplePopularSecuritiesView(
    modelInitializer: TriplePopularSecuritiesViewModelBuilder.() -> Unit
) {
  // Same order as above: configure first, then add.
  add(TriplePopularSecuritiesViewModel_().apply { modelInitializer() })
}

/**
 * Creates a `TripleControlViewModel_`, configures it with [modelInitializer]
 * and adds it to this collector.
 */
public inline fun ModelCollector.tripleControlView(
    modelInitializer: TripleControlViewModelBuilder.() -> Unit
) {
  // Same order as above: configure first, then add.
  add(TripleControlViewModel_().apply { modelInitializer() })
}
