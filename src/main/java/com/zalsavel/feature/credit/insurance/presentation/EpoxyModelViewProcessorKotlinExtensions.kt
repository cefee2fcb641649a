/*
 * Lets an Epoxy model-building block add a configured CreditInsuranceSlideViewModel_ to the
 * collector.
 */
package com.zalsavel.feature.credit.insurance.presentation

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.creditInsuranceSlideView(
    modelInitializer: CreditInsuranceSlideViewModelBuilder.() -> Unit,
) {
    add(CreditInsuranceSlideViewModel_().apply(modelInitializer))
}
