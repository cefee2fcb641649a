/*
 * Turns the product widget list into Epoxy models. It always starts with an anchor space, then
 * emits each widget in order. A widget that is not ready becomes a header, divider and placeholder
 * group. Consecutive widgets are separated by spaces of height 12.
 */
package com.zalsavel.feature.products.presentation.recycler

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.feature.products.ProductPlaceholderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewModel_

internal class ProductsEpoxyController :
    TypedEpoxyController<List<ProductsListWidget>>() {

    private fun addSeparator(id: Int) {
        SpaceModel_()
            .id("space_$id")
            .height(12)
            .addTo(this)
    }

    /**
     * The three models share the widget hash suffix, and their different id prefixes keep them
     * apart.
     */
    private fun addPlaceholder(id: Int) {
        ProductsHeaderViewModel_()
            .id("header_$id")
            .addTo(this)
        elevatedDivider("divider_$id")
        ProductPlaceholderViewModel_()
            .id("placeholder_$id")
            .addTo(this)
    }

    override fun buildModels(widgets: List<ProductsListWidget>) {
        SpaceModel_()
            .id("anchor_products")
            .addTo(this)
        // A separator goes before every widget except the first, so three widgets produce two
        // separator spaces.
        widgets.forEachIndexed { index, widget ->
            if (index != 0) {
                addSeparator(widget.hashCode())
            }
            if (widget.isReady) {
                widget.addTo(this)
            } else {
                addPlaceholder(widget.hashCode())
            }
        }
    }
}
