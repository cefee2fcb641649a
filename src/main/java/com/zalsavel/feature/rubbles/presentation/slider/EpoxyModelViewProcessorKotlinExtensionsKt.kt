/*
 * Adds a configured RubblesSlideViewModel_ to an Epoxy ModelCollector through a builder lambda.
 */
package com.zalsavel.feature.rubbles.presentation.slider

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda runs on a fresh model before add, so ids and props must be set inside it.
 */
inline fun ModelCollector.rubblesSlideView(modelInitializer: RubblesSlideViewModelBuilder.() -> kotlin.Unit) {
   add(RubblesSlideViewModel_().apply(modelInitializer))
}
