/*
 * Turns a list of card delivery UI entities into Epoxy models: one item model per entry, with a
 * divider between neighbouring entries.
 */
package com.zalsavel.feature.carddelivery.list.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.carddelivery.list.presentation.entity.CardDeliveryInfoItemUiEntity
import com.zalsavel.feature.carddelivery.list.presentation.view.CardDeliveryInfoItemViewModel_
import com.zalsavel.uicomponent.decoration.divider

class CardDeliveryListEpoxyController(
    private val onDeliveryDetailsRequested: (id: String) -> Unit
) : TypedEpoxyController<List<CardDeliveryInfoItemUiEntity>>() {

    /**
     * Each entry's id doubles as its model id, so an entry keeps its identity across later setData
     * calls; every item forwards clicks to onDeliveryDetailsRequested.
     */
    override fun buildModels(items: List<CardDeliveryInfoItemUiEntity>) {
        items.forEachIndexed { index, deliveryItem ->
            add(
                CardDeliveryInfoItemViewModel_().apply {
                    id(deliveryItem.id)
                    state(deliveryItem)
                    onClick(onDeliveryDetailsRequested)
                }
            )

            // There is no divider after the last entry: three items give item, divider, item,
            // divider, item. An empty list builds no models at all.
            if (index != items.lastIndex) {
                divider(deliveryItem.id + "_divider")
            }
        }
    }
}
