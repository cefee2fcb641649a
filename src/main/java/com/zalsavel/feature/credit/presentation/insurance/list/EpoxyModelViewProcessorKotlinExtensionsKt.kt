/*
 * Adds an InsuranceItemView model to a model collector, configured by the caller's builder lambda.
 */
package com.zalsavel.feature.credit.presentation.insurance.list

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.insuranceItemView(
    modelInitializer: InsuranceItemViewModelBuilder.() -> Unit
) {
    add(
        InsuranceItemViewModel_().apply {
            modelInitializer()
        }
    )
}
