/*
 * Lets an Epoxy model builder add a configured BonusBalanceView model in one call.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.bonusBalanceView(modelInitializer: BonusBalanceViewModelBuilder.() -> Unit) {
  add(BonusBalanceViewModel_().apply(modelInitializer))
}
