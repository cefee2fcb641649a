/*
 * Adds builder-style helpers to ModelCollector: each creates a fresh model, applies the caller's
 * initializer to it and then adds it to the collector.
 */
package com.zalsavel.feature.accumulations.presentation

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.accumulationItemView(modelInitializer: AccumulationItemViewModelBuilder.() -> Unit) {
    add(AccumulationItemViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.privacyAccumulationItemView(modelInitializer: PrivacyAccumulationItemViewModelBuilder.() -> Unit) {
    add(PrivacyAccumulationItemViewModel_().apply { modelInitializer() })
}
