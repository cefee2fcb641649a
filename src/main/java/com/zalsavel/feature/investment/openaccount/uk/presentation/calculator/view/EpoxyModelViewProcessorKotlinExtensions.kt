/*
 * Lets a ModelCollector declare the two calculator rows inline: each call creates a new model,
 * applies the caller's initializer block to it, then adds it.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.view

internal inline fun com.airbnb.epoxy.ModelCollector.selectedUkProductInfoView(modelInitializer: SelectedUkProductInfoViewModelBuilder.() -> Unit) {
  add(SelectedUkProductInfoViewModel_().apply(modelInitializer))
}

internal inline fun com.airbnb.epoxy.ModelCollector.ukPeriodView(modelInitializer: UkPeriodViewModelBuilder.() -> Unit) {
  add(UkPeriodViewModel_().apply(modelInitializer))
}
