/*
 * Builds one service-row Epoxy model from the given initializer block and adds it to the
 * collector.
 */
package com.zalsavel.feature.chooseservice.presentation.view

import com.airbnb.epoxy.ModelCollector

@Suppress("detekt.all")
fun ModelCollector.serviceItemView(modelInitializer: ServiceItemViewModelBuilder.() -> Unit) {
    add(ServiceItemViewModel_().apply(modelInitializer))
}
