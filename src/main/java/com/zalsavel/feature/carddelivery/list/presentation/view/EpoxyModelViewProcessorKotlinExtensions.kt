/*
 * Adds a generated CardDeliveryInfoItemView model, configured by the builder block, to this
 * collector.
 */
package com.zalsavel.feature.carddelivery.list.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.cardDeliveryInfoItemView(
    modelInitializer: CardDeliveryInfoItemViewModelBuilder.() -> Unit
) {
    add(CardDeliveryInfoItemViewModel_().apply { modelInitializer() })
}
