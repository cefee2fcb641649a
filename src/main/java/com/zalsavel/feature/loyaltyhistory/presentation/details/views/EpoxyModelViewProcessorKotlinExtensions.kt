/*
 * Gives Kotlin builder-style functions for three Epoxy models. Each one creates a fresh generated
 * model, runs the caller's initializer on it and then adds it to the collector.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.loyaltyAmountItemView(modelInitializer: LoyaltyAmountItemViewModelBuilder.() -> Unit) {
    // The initializer runs before add, so every property it sets is already in place when the
    // model reaches the collector.
    add(LoyaltyAmountItemViewModel_().apply(modelInitializer))
}
fun ModelCollector.loyaltyExpandableItemView(modelInitializer: LoyaltyExpandableItemViewModelBuilder.() -> Unit) {
    add(LoyaltyExpandableItemViewModel_().apply(modelInitializer))
}
fun ModelCollector.loyaltyHistoryExecutionAchievementView(modelInitializer: LoyaltyHistoryExecutionAchievementViewModelBuilder.() -> Unit) {
    add(LoyaltyHistoryExecutionAchievementViewModel_().apply(modelInitializer))
}
