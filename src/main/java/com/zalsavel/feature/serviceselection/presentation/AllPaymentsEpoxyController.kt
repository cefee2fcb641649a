/*
 * Renders the full list of payment categories as a vertical Epoxy list, one row per category, and
 * sends a tapped row's category to the callback given by the owner.
 */
package com.zalsavel.feature.serviceselection.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.uicomponent.feature.serviceselection.PaymentCategoryItemViewModel_
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity

class AllPaymentsEpoxyController(
    private val onItemClick: (ServiceCategoryUiEntity.Payment) -> Unit,
) : TypedEpoxyController<List<ServiceCategoryUiEntity.Payment>>() {

    override fun buildModels(categories: List<ServiceCategoryUiEntity.Payment>?) {
        // A null list adds no models. Ids come from the position, so Epoxy matches rows by index
        // rather than by category identity.
        categories?.forEachIndexed { i, category ->

            PaymentCategoryItemViewModel_()
                .id("service_category_$i")
                .category(category)
                .onClickListener { onItemClick(category) }
                .also { add(it) }
        }
    }

}
