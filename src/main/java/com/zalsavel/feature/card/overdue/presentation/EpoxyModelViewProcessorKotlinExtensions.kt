package com.zalsavel.feature.card.overdue.presentation

import com.airbnb.epoxy.ModelCollector

// ----------------------------------
// Automatically generated extensions for creating new instances of EpoxyModels
// in a KotlinEpoxyProcessor style.
// ----------------------------------

/**
 * DSL extension function for building a `CardOverdueSlideViewModel`.
 */
inline fun ModelCollector.cardOverdueSlideView(modelInitializer: CardOverdueSlideViewModelBuilder.() -> Unit) {
    // Each call builds a new model, and the initializer sets it up before the collector receives
    // it.
    add(CardOverdueSlideViewModel_().apply(modelInitializer))
}
/**
 * DSL extension function for building a `CardOverdueSlideViewNewDesignModel`.
 */
inline fun ModelCollector.cardOverdueSlideViewNewDesign(modelInitializer: CardOverdueSlideViewNewDesignModelBuilder.() -> Unit) {
    // Same pattern for the new-design variant.
    add(CardOverdueSlideViewNewDesignModel_().apply(modelInitializer))
}
