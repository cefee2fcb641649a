/*
 * Epoxy DSL helpers, one for each of the three widget views. Each helper creates a fresh generated
 * model, runs the caller's builder block on it and adds it to the ModelCollector, so models appear
 * in call order.
 */
package com.zalsavel.feature.investment.widget.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin extensions for use in epoxy/airbnb style DSLs.
 */
inline fun ModelCollector.investmentEmptyBannerView(
  modelInitializer: InvestmentEmptyBannerViewModelBuilder.() -> Unit
) {
  // The initializer runs inside apply, before add, so the model is fully configured when it is
  // collected.
  add(InvestmentEmptyBannerViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.investmentItemView(
  modelInitializer: InvestmentItemViewModelBuilder.() -> Unit
) {
  add(InvestmentItemViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.investmentOpeningBannerView(
  modelInitializer: InvestmentOpeningBannerViewModelBuilder.() -> Unit
) {
  add(InvestmentOpeningBannerViewModel_().apply { modelInitializer() })
}
