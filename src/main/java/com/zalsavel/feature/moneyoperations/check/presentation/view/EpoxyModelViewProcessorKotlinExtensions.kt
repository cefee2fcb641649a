/*
 * Kotlin builder helpers for Epoxy that add check header and item models. Each helper creates the
 * generated model, runs the caller's initializer on it, and only then adds it to the collector, so
 * every prop is set before the model is collected.
 */
package com.zalsavel.feature.moneyoperations.check.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.moneyOperationCheckHeaderView(
    modelInitializer: MoneyOperationCheckHeaderViewModelBuilder.() -> Unit
) {
    add(
        MoneyOperationCheckHeaderViewModel_().apply {
            modelInitializer()
        }
    )
}


fun ModelCollector.moneyOperationCheckItemView(
    modelInitializer: MoneyOperationCheckItemViewModelBuilder.() -> Unit
) {
    add(
        MoneyOperationCheckItemViewModel_().apply {
            modelInitializer()
        }
    )
}
