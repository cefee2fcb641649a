/*
 * Adds every slider widget directly as a model in list order, with no placeholders or separators.
 */
package com.zalsavel.feature.products.presentation.recycler

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.presentation.products.SliderWidget

internal class SliderEpoxyController : TypedEpoxyController<List<SliderWidget>>() {
    override fun buildModels(data: List<SliderWidget>) {
        data.forEach { widget ->
            widget.addTo(this)
        }
    }
}
