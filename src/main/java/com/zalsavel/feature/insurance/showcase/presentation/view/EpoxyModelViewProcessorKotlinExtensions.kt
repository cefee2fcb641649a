/*
 * Epoxy DSL builders that create a new model for a view, let the caller's lambda configure it,
 * then add it to the collector.
 */
package com.zalsavel.feature.insurance.showcase.presentation.view

import com.airbnb.epoxy.ModelCollector

// GENERATED CODE - do not modify by hand.

@Suppress("DEPRECATION", "UNCHECKED_CAST")
inline fun ModelCollector.insuranceView(modelInitializer: InsuranceViewModelBuilder.() -> Unit) {
    // The initializer runs on the new model before add, so its props are already set when the
    // collector receives it.
    add(InsuranceViewModel_().also(modelInitializer))
}

@Suppress("DEPRECATION", "UNCHECKED_CAST")
inline fun ModelCollector.insurancesSkeletonView(modelInitializer: InsurancesSkeletonViewModelBuilder.() -> Unit) {
    add(InsurancesSkeletonViewModel_().also(modelInitializer))
}
