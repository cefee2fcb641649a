/*
 * Adds a metalView builder to Epoxy model collectors for declaring MetalView rows.
 */
package com.zalsavel.feature.metalaccount.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.metalView(modelInitializer: MetalViewModelBuilder.() -> Unit) {
    add(MetalViewModel_().apply { modelInitializer() })
}
