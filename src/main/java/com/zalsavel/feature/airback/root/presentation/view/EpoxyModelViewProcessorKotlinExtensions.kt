/*
 * Model-building helpers for the no-content and dot-text views: each creates a fresh generated
 * model, applies the caller's initializer, then adds it.
 */
package com.zalsavel.feature.airback.root.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.airBackNoContentView(modelInitializer: AirBackNoContentViewModelBuilder.() -> Unit) {
    add(AirBackNoContentViewModel_().apply { modelInitializer() })
}

fun ModelCollector.airBackTextWithDotView(
    modelInitializer: AirBackTextWithDotViewModelBuilder.() -> Unit
) {
    add(AirBackTextWithDotViewModel_().apply { modelInitializer() })
}
