/*
 * Lets a ModelCollector, such as an Epoxy controller, declare each travel-privileges row inline.
 * Each function creates a new model for one of the item views and runs the caller's builder block
 * on it to set the model's id and props. It then adds the finished model to the collector.
 */
package com.zalsavel.feature.travelprivileges.view

import com.airbnb.epoxy.ModelCollector

@Suppress("FunctionNaming")
inline fun ModelCollector.travelPrivilegesConditionStepItemView(
    crossinline modelInitializer: TravelPrivilegesConditionStepItemViewModelBuilder.() -> Unit
) {
    // The initializer runs inside also, before add, so the collector receives a model that is
    // already configured.
    add(TravelPrivilegesConditionStepItemViewModel_().also { it.modelInitializer() })
}

@Suppress("FunctionNaming")
inline fun ModelCollector.travelPrivilegesEmptyItemView(
    crossinline modelInitializer: TravelPrivilegesEmptyItemViewModelBuilder.() -> Unit
) {
    add(TravelPrivilegesEmptyItemViewModel_().also { it.modelInitializer() })
}

@Suppress("FunctionNaming")
inline fun ModelCollector.travelPrivilegesItemView(
    crossinline modelInitializer: TravelPrivilegesItemViewModelBuilder.() -> Unit
) {
    add(TravelPrivilegesItemViewModel_().also { it.modelInitializer() })
}

@Suppress("FunctionNaming")
inline fun ModelCollector.travelPrivilegesLoadingItemView(
    crossinline modelInitializer: TravelPrivilegesLoadingItemViewModelBuilder.() -> Unit
) {
    add(TravelPrivilegesLoadingItemViewModel_().also { it.modelInitializer() })
}
