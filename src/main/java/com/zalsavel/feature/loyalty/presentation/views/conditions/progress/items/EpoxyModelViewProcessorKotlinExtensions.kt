package com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items

import com.airbnb.epoxy.ModelCollector

/**
 * Extension to simplify usage of epoxy generated view models
 */
inline fun ModelCollector.loyaltyConditionProgressItemElementView(modelInitializer: LoyaltyConditionProgressItemElementViewModelBuilder.() -> Unit) {
    // Builds the generated model, applies the caller's setup, then adds it to this collector.
    add(LoyaltyConditionProgressItemElementViewModel_().apply(modelInitializer))
}

/**
 * Extension to simplify usage of epoxy generated view models
 */
inline fun ModelCollector.loyaltyConditionProgressItemSkeletonView(modelInitializer: LoyaltyConditionProgressItemSkeletonViewModelBuilder.() -> Unit) {
    // Same pattern for the skeleton item.
    add(LoyaltyConditionProgressItemSkeletonViewModel_().apply(modelInitializer))
}
