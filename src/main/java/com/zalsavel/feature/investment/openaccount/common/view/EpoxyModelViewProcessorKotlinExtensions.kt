/*
 * Each function adds one Epoxy model to a ModelCollector for the benefit, details or title view.
 * It builds a fresh model, applies the caller's configuration block to it, then adds it.
 */
package com.zalsavel.feature.investment.openaccount.common.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.investmentBenefitView(
  crossinline modelInitializer: InvestmentBenefitViewModelBuilder.() -> Unit
) {
  add(InvestmentBenefitViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.investmentDetailsView(
  crossinline modelInitializer: InvestmentDetailsViewModelBuilder.() -> Unit
) {
  add(InvestmentDetailsViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.investmentTitleView(
  crossinline modelInitializer: InvestmentTitleViewModelBuilder.() -> Unit
) {
  add(InvestmentTitleViewModel_().apply(modelInitializer))
}
