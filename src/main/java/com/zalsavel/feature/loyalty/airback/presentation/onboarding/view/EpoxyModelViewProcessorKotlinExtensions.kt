/*
 * Lets Epoxy builders declare the slider model by name and configure it inline.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.airbackClickableSliderView(modelInitializer: AirbackClickableSliderViewModelBuilder.() -> Unit) {
  add(AirbackClickableSliderViewModel_().apply(modelInitializer))
}
