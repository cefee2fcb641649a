/*
 * Adds an Epoxy model for each auto-payment view to a ModelCollector. The builder lambda runs on a
 * new model before it is added, so every prop set inside it is in place at collection time.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.view.autopayment

import com.airbnb.epoxy.ModelCollector

@Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER")
public fun ModelCollector.openAccumulationAutoPaymentDateView(
    modelInitializer: OpenAccumulationAutoPaymentDateViewModelBuilder.() -> Unit
) {
    add(
        OpenAccumulationAutoPaymentDateViewModel_().apply {
            modelInitializer()
        }
    )
}

@Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER")
public fun ModelCollector.openAccumulationAutoPaymentView(
    modelInitializer: OpenAccumulationAutoPaymentViewModelBuilder.() -> Unit
) {
    add(
        OpenAccumulationAutoPaymentViewModel_().apply {
            modelInitializer()
        }
    )
}
