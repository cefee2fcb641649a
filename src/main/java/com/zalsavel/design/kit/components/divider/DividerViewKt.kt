/*
 * Shortcuts for adding a divider model to an Epoxy controller with an id, a type and margins.
 * bigDividerView always uses the BIG type, and both default to NONE margins.
 */
@file:JvmName("DividerViewKt")

package com.zalsavel.design.kit.components.divider

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.dividerView(
    id: CharSequence,
    type: DividerView.Type = DividerView.Type.SMALL,
    margins: DividerView.Margins = DividerView.Margins.NONE
) {
    add(
        DividerViewModel_()
            .id(id)
            .type(type)
            .margins(margins)
    )
}

fun EpoxyController.bigDividerView(
    id: CharSequence,
    margins: DividerView.Margins = DividerView.Margins.NONE
) {
    add(
        DividerViewModel_()
            .id(id)
            .type(DividerView.Type.BIG)
            .margins(margins)
    )
}
