/*
 * Kotlin DSL helpers that let an Epoxy model collector declare these two views inline.
 */
package com.zalsavel.uicomponent.feature.accumulation

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.accumulationsView(modelInitializer: AccumulationsViewModelBuilder.() -> Unit) {
    // Runs the setup block on a fresh model, then adds it.
    add(AccumulationsViewModel_().apply { modelInitializer() })
}

fun ModelCollector.selectedAccumulationPlanInfoView(modelInitializer: SelectedAccumulationPlanInfoViewModelBuilder.() -> Unit) {
    add(SelectedAccumulationPlanInfoViewModel_().apply { modelInitializer() })
}
