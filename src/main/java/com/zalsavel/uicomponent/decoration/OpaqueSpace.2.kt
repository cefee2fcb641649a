package com.zalsavel.uicomponent.decoration

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Returns the model without adding it to any controller; the caller must add it.
 */
@SoftDeprecated("Используйте com.zalsavel.design.kit.components.divider.DividerView")
fun buildDivider(id: CharSequence, margin: ViewSpaces? = null) = OpaqueSpaceModel_().apply {
    id(id)
    height(0.5f)
    backgroundAttribute(R.attr.color_gray_30)
    margin(margin)
}

@SoftDeprecated("Используйте com.zalsavel.design.kit.components.divider.DividerView")
fun buildLightGraySpace(modelInitializer: OpaqueSpaceModelBuilder.() -> Unit) = OpaqueSpaceModel_().apply {
    backgroundAttribute(R.attr.color_gray_20)
    modelInitializer.invoke(this)
}

@SoftDeprecated("Используйте com.zalsavel.design.kit.components.divider.DividerView")
fun EpoxyController.buildSmallDivider(id: CharSequence) {
    OpaqueSpaceModel_().apply {
        id(id)
        backgroundAttribute(R.attr.color_gray_20)
        height(0.5f)
    }.addTo(this)
}

@SoftDeprecated("Используйте com.zalsavel.design.kit.components.divider.DividerView")
fun EpoxyController.colorSurfaceSpace(modelInitializer: OpaqueSpaceModelBuilder.() -> Unit) {
    OpaqueSpaceModel_().apply {
        backgroundAttribute(R.attr.colorSurface)
        modelInitializer.invoke(this)
    }.addTo(this)
}

@SoftDeprecated("Используйте com.zalsavel.design.kit.components.divider.DividerView")
fun EpoxyController.divider(id: CharSequence) {
    OpaqueSpaceModel_().apply {
        id(id)
        height(0.5f)
        backgroundAttribute(R.attr.color_gray_30)
    }.addTo(this)
}

@SoftDeprecated("Используйте com.zalsavel.design.kit.components.divider.DividerView")
fun EpoxyController.elevatedDivider(id: CharSequence) {
    OpaqueSpaceModel_().apply {
        id(id)
        height(0.5f)
        backgroundAttribute(R.attr.color_gray_30)
        elevationResource(R.dimen.common_view_elevation)
    }.addTo(this)
}

@SoftDeprecated("Используйте com.zalsavel.design.kit.components.divider.DividerView")
fun EpoxyController.lightBlueSpace(modelInitializer: OpaqueSpaceModelBuilder.() -> Unit) {
    OpaqueSpaceModel_().apply {
        backgroundResource(R.color.light_blue)
        modelInitializer.invoke(this)
    }.addTo(this)
}

@SoftDeprecated("Используйте com.zalsavel.design.kit.components.divider.DividerView")
fun EpoxyController.lightGraySpace(modelInitializer: OpaqueSpaceModelBuilder.() -> Unit) {
    OpaqueSpaceModel_().apply {
        backgroundAttribute(R.attr.color_gray_20)
        modelInitializer.invoke(this)
    }.addTo(this)
}

@SoftDeprecated("Используйте com.zalsavel.design.kit.components.divider.DividerView")
fun EpoxyController.loweredLightGraySpace(id: CharSequence, heightDp: Int) {
    // The elevated edge is added first so it sits above the space. Both ids derive from id, e.g.
    // "card" gives "lowered_divider_top_edge_card" and "lowered_divider_card", so they don't
    // collide.
    elevatedDivider("lowered_divider_top_edge_$id")
    OpaqueSpaceModel_().apply {
        backgroundAttribute(R.attr.color_gray_20)
        id("lowered_divider_$id")
        // This is the Int overload of height, unlike the 0.5f and 12f Float calls elsewhere.
        height(heightDp)
    }.addTo(this)
}

@SoftDeprecated("Используйте com.zalsavel.design.kit.components.divider.DividerView")
fun EpoxyController.renderBigDivider(id: CharSequence) {
    OpaqueSpaceModel_().apply {
        id(id)
        height(12f)
        backgroundResource(R.color.gray_divider2)
    }.addTo(this)
}

/**
 * A one-argument call such as divider("x") resolves to the divider(id) overload above, because
 * Kotlin prefers the candidate that needs no default arguments. Pass margin to reach this one.
 */
@SoftDeprecated("Используйте com.zalsavel.design.kit.components.divider.DividerView")
fun EpoxyController.divider(id: CharSequence, margin: ViewSpaces? = null) {
    buildDivider(id, margin).addTo(this)
}
