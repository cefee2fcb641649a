package com.zalsavel.uicomponent.period

import com.airbnb.epoxy.ModelCollector

/**
 * DSL extension generated for [PeriodView].
 * Generated Builder: com.zalsavel.uicomponent.period.PeriodViewModelBuilder
 *
 * @see PeriodViewModel_
 * @see PeriodView
 *
 * Models using this generated builder API must be added to a controller via [add].
 */
fun ModelCollector.periodView(modelInitializer: PeriodViewModelBuilder.() -> Unit) {
  // The initializer configures a fresh model, then the model is added, once per call.
  add(PeriodViewModel_().apply(modelInitializer))
}
