/*
 * Lets an Epoxy controller build one item model through a builder lambda and add it.
 */
package com.zalsavel.feature.offers.refinance.details.presentation.list

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.paramRefinanceItemView(
    modelInitializer: ParamRefinanceItemViewModelBuilder.() -> Unit
) {
    add(ParamRefinanceItemViewModel_().apply(modelInitializer))
}
