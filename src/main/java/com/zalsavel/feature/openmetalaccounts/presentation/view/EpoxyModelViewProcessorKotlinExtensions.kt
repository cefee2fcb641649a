/*
 * Adds a ShowCaseMetalView Epoxy model to a collector, configured through the given builder block.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.view

import com.airbnb.epoxy.ModelCollector

internal inline fun ModelCollector.showCaseMetalView(modelInitializer: ShowCaseMetalViewModelBuilder.() -> Unit) = add(
    ShowCaseMetalViewModel_()
        .apply(modelInitializer)
)
