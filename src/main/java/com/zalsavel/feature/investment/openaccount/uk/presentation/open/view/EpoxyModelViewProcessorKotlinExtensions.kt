/*
 * Adds a UkExampleView Epoxy model to a ModelCollector, set up by the given builder lambda.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.ukExampleView(modelInitializer: UkExampleViewModelBuilder.() -> Unit) {
  add(UkExampleViewModel_().apply { modelInitializer() })
}
