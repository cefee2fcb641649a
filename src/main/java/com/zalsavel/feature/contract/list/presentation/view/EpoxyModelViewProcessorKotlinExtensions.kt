/*
 * Kotlin builders that let an Epoxy controller add the two list views: each creates the view's
 * Epoxy model, applies the caller's configuration block to it, then adds it to the collector.
 */
package com.zalsavel.feature.contract.list.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * A model representing the [ContractListStubView].
 *
 */
fun ModelCollector.contractListStubView(
    modelInitializer: ContractListStubViewModelBuilder.() -> Unit
) {
    add(ContractListStubViewModel_().apply { modelInitializer() })
}

/**
 * A model representing the [ShortContractItemView].
 */
fun ModelCollector.shortContractItemView(
    modelInitializer: ShortContractItemViewModelBuilder.() -> Unit
) {
    add(ShortContractItemViewModel_().apply { modelInitializer() })
}
