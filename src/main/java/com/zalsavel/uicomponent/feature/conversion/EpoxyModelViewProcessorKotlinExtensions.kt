/*
 * Builder helpers that add ConversionView and PromoteRateView models to an Epoxy model collector,
 * each configured by the caller's block.
 */
package com.zalsavel.uicomponent.feature.conversion

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.conversionView(modelInitializer: ConversionViewModelBuilder.() -> Unit) {
    add(ConversionViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.promoteRateView(modelInitializer: PromoteRateViewModelBuilder.() -> Unit) {
    add(PromoteRateViewModel_().apply(modelInitializer))
}
