/*
 * Adds an auto-slider indicator model, configured by the caller's builder block, to an Epoxy model
 * collector.
 */
package com.zalsavel.uicomponent.indicator

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.autoSliderIndicatorView(modelInitializer: AutoSliderIndicatorViewModelBuilder.() -> Unit) {
    add(AutoSliderIndicatorViewModel_().apply(modelInitializer))
}
