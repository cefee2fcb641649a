/*
 * Adds builder functions for ModelCollector; each one creates a model, runs the caller's
 * initializer lambda on it, then adds it to the collector.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation.view

import com.airbnb.epoxy.ModelCollector

// Generated file. Do not modify!

public inline fun ModelCollector.cardCloseConditionView(modelInitializer: CardCloseConditionViewModelBuilder.() -> Unit) {
  add(CardCloseConditionViewModel_().apply { modelInitializer() })
}

public inline fun ModelCollector.relatedProductView(modelInitializer:
    RelatedProductViewModelBuilder.() -> Unit) {
  add(RelatedProductViewModel_().apply { modelInitializer() })
}
