package com.zalsavel.feature.openaccumulation.presentation.goalselection.view

import com.airbnb.epoxy.ModelCollector

/**
 * Helper extension method to add an instance of the view to this epoxy model collection.
 * Avoids having to call i.e. ItemGoalViewModel_() directly so that referenced models cannot change without an error.
*/
fun ModelCollector.itemGoalView(
    modelInitializer: ItemGoalViewModelBuilder.() -> Unit
) {
    // apply runs the builder on the new model before add, so the collector receives it fully
    // configured.
    add(ItemGoalViewModel_().apply(modelInitializer))
}
