/*
 * Lets an Epoxy model-building block add an IntroSlideViewModel_ that is configured by the given
 * initializer.
 */
package com.zalsavel.feature.intro.presentation.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.introSlideView(modelInitializer: IntroSlideViewModelBuilder.() -> Unit) {
  add(IntroSlideViewModel_().apply { this.modelInitializer() })
}
