/*
 * Kotlin DSL entry for Epoxy: builds a new InvestmentSubProductItemViewModel_, lets the caller's
 * lambda set its props, then adds it to the collector.
 */
package com.zalsavel.feature.investment.refill.presentation.view

import com.airbnb.epoxy.ModelCollector

@Suppress("NOTHING_TO_INLINE", "unused")
public inline fun ModelCollector.investmentSubProductItemView(crossinline
    modelInitializer: com.zalsavel.feature.investment.refill.presentation.view.InvestmentSubProductItemViewModelBuilder.()
    -> Unit) {
  val model_ = com.zalsavel.feature.investment.refill.presentation.view.InvestmentSubProductItemViewModel_()
  model_.modelInitializer()
  add(model_)
}
