/*
 * Builds an InsuranceInfoItemViewModel_, runs the caller's configuration block on it, then adds it
 * to this collector.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation.list

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.insuranceInfoItemView(
        modelInitializer: InsuranceInfoItemViewModelBuilder.() -> Unit
    ) {
        val modelView = InsuranceInfoItemViewModel_()
        modelView.modelInitializer()
        this.add(modelView)
    }
