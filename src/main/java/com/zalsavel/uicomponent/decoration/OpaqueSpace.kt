/*
 * A plain View used as a colored bar or spacer in Epoxy lists, with props for background,
 * elevation, height and margin. The background comes from a theme attribute or from a resource,
 * and height is given as an Int or a Float; each pair shares a prop group, so a model sets one of
 * them. Below it, preset helpers build OpaqueSpaceModel_ instances for hairline dividers and
 * colored blocks: some return the model, and most add it to an EpoxyController. Helpers that take
 * an initializer set only the background, so the caller supplies the id and height.
 */
package com.zalsavel.uicomponent.decoration

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.requireResourceIdFromAttr
import com.zalsavel.uicomponent.model.ViewSpaces
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.uicomponent.R

@SoftDeprecated(
    message = "Используйте com.zalsavel.design.kit.components.divider.DividerView"
)
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OpaqueSpace @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @ModelProp(group = "background")
    fun setBackgroundAttribute(@AttrRes attribute: Int) {
        // The attribute is resolved to a resource id through the view's theme and then used like
        // backgroundResource.
        val resource = requireResourceIdFromAttr(attribute)
        setBackgroundResource(resource)
    }

    /**
     * Overridden only to put the platform setter into the background group next to the attribute
     * form.
     */
    @ModelProp(group = "background")
    override fun setBackgroundResource(@DrawableRes background: Int) {
        super.setBackgroundResource(background)
    }

    @ModelProp
    fun setElevationResource(@DimenRes elevationRes: Int) {
        this.elevation = if (elevationRes != 0) getDimension(elevationRes) else 0F
    }

    @ModelProp(group = "height")
    fun setHeight(@Dimension(unit = Dimension.DP) size: Int) {
        setHeight(size.toFloat())
    }

    @ModelProp
    fun setMargin(viewSpaces: ViewSpaces?) {
        // Margins apply only when the parent's params are MarginLayoutParams. A null viewSpaces
        // zeroes all four, which also clears margins left from an earlier bind.
        val layoutParams = layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            dpToPx(viewSpaces?.left ?: 0),
            dpToPx(viewSpaces?.top ?: 0),
            dpToPx(viewSpaces?.right ?: 0),
            dpToPx(viewSpaces?.bottom ?: 0)
        )
        // Reassigning the params makes the view lay out again with the new margins.
        setLayoutParams(layoutParams)
    }

    @ModelProp(group = "height")
    fun setHeight(@Dimension(unit = Dimension.DP) size: Float) {
        val layoutParams = layoutParams
        // A Float keeps fractional sizes such as the 0.5 used by the hairline helpers; the value
        // goes through dpToPx.
        layoutParams.height = dpToPx(size)
        setLayoutParams(layoutParams)
    }
}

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
        // Uses a fixed color resource rather than a theme attribute, so it ignores the theme.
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
    elevatedDivider("lowered_divider_top_edge_$id")
    OpaqueSpaceModel_().apply {
        backgroundAttribute(R.attr.color_gray_20)
        id("lowered_divider_$id")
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

@SoftDeprecated("Используйте com.zalsavel.design.kit.components.divider.DividerView")
fun EpoxyController.divider(id: CharSequence, margin: ViewSpaces? = null) {
    buildDivider(id, margin).addTo(this)
}
