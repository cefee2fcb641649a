/*
 * Lets Epoxy model-building code add a TitleWithRotatableArrowView model, configured by the
 * lambda, to any ModelCollector.
 */
package com.zalsavel.feature.contract.presentation.view

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
fun ModelCollector.titleWithRotatableArrowView(
    modelInitializer: TitleWithRotatableArrowViewModelBuilder.() -> Unit
) = add(TitleWithRotatableArrowViewModel_().apply(modelInitializer))
