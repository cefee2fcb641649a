package com.zalsavel.feature.metalaccounts.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * DSL-like extension functions for using the generated
 * model views from Kotlin code.
 */



inline fun ModelCollector.metalAccountItemView(modelInitializer: MetalAccountItemViewModelBuilder.() -> Unit) {
  // Each call builds a fresh generated model, runs the builder block on it, then adds it to the
  // collector.
  add(MetalAccountItemViewModel_()
      .apply(modelInitializer)
  )
}


/**
 * Same pattern for the privacy variant, so each call adds exactly one model.
 */
inline fun ModelCollector.privacyMetalAccountItemView(modelInitializer: PrivacyMetalAccountItemViewModelBuilder.() -> Unit) {
  add(PrivacyMetalAccountItemViewModel_()
      .apply(modelInitializer)
  )
}
