/*
 * Kotlin helpers for Epoxy model building that add the three bonus view models by name. Each call
 * creates a fresh generated model, applies the caller's builder block to it, then adds it to the
 * collector.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.productOperationBonusItemView(modelInitializer: ProductOperationBonusItemViewModelBuilder.() -> Unit) {
    // The block runs before add, so every prop is set before Epoxy receives the model.
    add(ProductOperationBonusItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.productOperationBonusOptionsView(modelInitializer: ProductOperationBonusOptionsViewModelBuilder.() -> Unit) {
    add(ProductOperationBonusOptionsViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.productOperationBonusesSummaryView(modelInitializer: ProductOperationBonusesSummaryViewModelBuilder.() -> Unit) {
    add(ProductOperationBonusesSummaryViewModel_().apply(modelInitializer))
}
