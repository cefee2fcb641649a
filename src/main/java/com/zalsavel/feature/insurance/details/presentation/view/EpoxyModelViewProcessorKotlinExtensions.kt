/*
 * Adds Kotlin builder functions for the insurance detail views' Epoxy models. Each function
 * creates a new generated model, applies the caller's initializer block to it, and adds it to the
 * collector. This lets a model list be built inside a DSL block.
 */
package com.zalsavel.feature.insurance.details.presentation.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.insuranceConditionView(modelInitializer: InsuranceConditionViewModelBuilder.() -> Unit) {
    add(InsuranceConditionViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.insuranceConditionsHeaderView(modelInitializer: InsuranceConditionsHeaderViewModelBuilder.() -> Unit) {
    add(InsuranceConditionsHeaderViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.insuranceWhatToDoView(modelInitializer: InsuranceWhatToDoViewModelBuilder.() -> Unit) {
    add(InsuranceWhatToDoViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.pluggedCardView(modelInitializer: PluggedCardViewModelBuilder.() -> Unit) {
    add(PluggedCardViewModel_().apply(modelInitializer))
}
