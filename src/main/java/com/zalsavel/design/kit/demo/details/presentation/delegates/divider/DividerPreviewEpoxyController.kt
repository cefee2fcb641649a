/*
 * Builds one divider model from the (type, margins) pair. It uses a fixed id so that each setData
 * call updates the same item.
 */
package com.zalsavel.design.kit.demo.details.presentation.delegates.divider

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.dividerView

class DividerPreviewEpoxyController : TypedEpoxyController<Pair<DividerView.Type, DividerView.Margins>>() {

    override fun buildModels(pair: Pair<DividerView.Type, DividerView.Margins>) {
        dividerView(
            id = "divider",
            type = pair.first,
            margins = pair.second
        )
    }
}
