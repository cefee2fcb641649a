/*
 * Adds one DSL function per view model to Epoxy's model-building code. Each function creates a
 * fresh generated model, runs the caller's builder block on it and then adds it to the receiving
 * collector.
 */
package com.zalsavel.feature.airback.history.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.airBackHistorySkeletonView(modelInitializer: AirBackHistorySkeletonViewModelBuilder.() -> Unit) {
    // The block runs before add, so every property it sets is already in place when the collector
    // receives the model.
    add(AirBackHistorySkeletonViewModel_().apply(modelInitializer))
}

fun ModelCollector.airBackUsedCouponDetailsHeaderView(modelInitializer: AirBackUsedCouponDetailsHeaderViewModelBuilder.() -> Unit) {
    add(AirBackUsedCouponDetailsHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.airBackUsedCouponDetailsItemView(modelInitializer: AirBackUsedCouponDetailsItemViewModelBuilder.() -> Unit) {
    add(AirBackUsedCouponDetailsItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.airBackUsedCouponView(modelInitializer: AirBackUsedCouponViewModelBuilder.() -> Unit) {
    add(AirBackUsedCouponViewModel_().apply(modelInitializer))
}

fun ModelCollector.usedAirBacksView(modelInitializer: UsedAirBacksViewModelBuilder.() -> Unit) {
    add(UsedAirBacksViewModel_().apply(modelInitializer))
}
