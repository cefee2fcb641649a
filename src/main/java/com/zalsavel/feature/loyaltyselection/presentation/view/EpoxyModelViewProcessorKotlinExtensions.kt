/*
 * Kotlin DSL entry points for building Epoxy models of the three loyalty selection views: each one
 * creates the matching generated model, runs the caller's initializer on it, then adds it to the
 * collector.
 */
package com.zalsavel.feature.loyaltyselection.presentation.view

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
fun ModelCollector.loyaltyConditionView(
    modelInitializer: LoyaltyConditionViewModelBuilder.() -> Unit
) {
    add(
        LoyaltyConditionViewModel_().apply(modelInitializer)
    )
}

@Suppress("unused")
fun ModelCollector.loyaltySelectionBodyFooterView(
    modelInitializer: LoyaltySelectionBodyFooterViewModelBuilder.() -> Unit
) {
    add(
        LoyaltySelectionBodyFooterViewModel_().apply(modelInitializer)
    )
}

@Suppress("unused")
fun ModelCollector.loyaltySelectionBodySkeletonView(
    modelInitializer: LoyaltySelectionBodySkeletonViewModelBuilder.() -> Unit
) {
    add(
        LoyaltySelectionBodySkeletonViewModel_().apply(modelInitializer)
    )
}
