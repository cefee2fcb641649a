/*
 * Adds an Epoxy model for EsiaDataItemView, configured by the given builder block, to a collector.
 */
package com.zalsavel.feature.registration.remote.esia.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.esiaDataItemView(
    modelInitializer: EsiaDataItemViewModelBuilder.() -> Unit,
) {
    add(EsiaDataItemViewModel_().apply(modelInitializer))
}
