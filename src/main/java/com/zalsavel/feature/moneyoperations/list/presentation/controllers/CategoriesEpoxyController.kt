/*
 * Renders one category row per payment category, in list order, and passes a tapped category to
 * the constructor callback.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.controllers

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.moneyoperations.list.presentation.view.CategoryItemViewModel_
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity

internal class CategoriesEpoxyController(
    private val categoryProvidersRequested: (category: ServiceCategoryUiEntity) -> Unit
) : TypedEpoxyController<List<ServiceCategoryUiEntity.Payment>>() {

    override fun buildModels(categories: List<ServiceCategoryUiEntity.Payment>) {
        // Each click lambda captures its own category, so the callback receives the whole entity
        // rather than an id. An empty list builds no models.
        categories.forEach { category ->
            CategoryItemViewModel_()
                .id("category_${category.id}")
                .category(category)
                .clickListener { categoryProvidersRequested(category) }
                .addTo(this)
        }
    }
}
