/*
 * Extension functions that let an Epoxy ModelCollector build AirBack list items inside a DSL
 * block. Each one creates a fresh view model, applies the caller's initializer to it, and adds it
 * to the collector.
 */
package com.zalsavel.feature.airback.balance.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * The initializer runs through also before add, so the model is fully configured by the time the
 * collector receives it.
 */
fun ModelCollector.airBackBalanceSkeletonView(modelInitializer: AirBackBalanceSkeletonViewModelBuilder.() -> Unit) {
    add(AirBackBalanceSkeletonViewModel_().also(modelInitializer))
}

fun ModelCollector.airBackCouponView(modelInitializer: AirBackCouponViewModelBuilder.() -> Unit) {
    add(AirBackCouponViewModel_().also(modelInitializer))
}

fun ModelCollector.availableAirBacksDetailsView(modelInitializer: AvailableAirBacksDetailsViewModelBuilder.() -> Unit) {
    add(AvailableAirBacksDetailsViewModel_().also(modelInitializer))
}

fun ModelCollector.availableAirBacksRestDetailsView(modelInitializer: AvailableAirBacksRestDetailsViewModelBuilder.() -> Unit) {
    add(AvailableAirBacksRestDetailsViewModel_().also(modelInitializer))
}

fun ModelCollector.availableAirBacksView(modelInitializer: AvailableAirBacksViewModelBuilder.() -> Unit) {
    add(AvailableAirBacksViewModel_().also(modelInitializer))
}
