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

@SoftDeprecated(
    message = "Используйте com.zalsavel.design.kit.components.divider.DividerView"
)
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OpaqueSpace @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The attribute is resolved to a resource id first. It shares a group with
     * setBackgroundResource, so only one of the two is applied.
     */
    @ModelProp(group = "background")
    fun setBackgroundAttribute(@AttrRes attribute: Int) {
        val resource = requireResourceIdFromAttr(attribute)
        setBackgroundResource(resource)
    }

    @ModelProp(group = "background")
    override fun setBackgroundResource(@DrawableRes background: Int) {
        super.setBackgroundResource(background)
    }

    @ModelProp
    fun setElevationResource(@DimenRes elevationRes: Int) {
        this.elevation = if (elevationRes != 0) getDimension(elevationRes) else 0F
    }

    /**
     * Both overloads share the "height" group, and this one just forwards, so dp conversion
     * happens in one place.
     */
    @ModelProp(group = "height")
    fun setHeight(@Dimension(unit = Dimension.DP) size: Int) {
        setHeight(size.toFloat())
    }

    @ModelProp
    fun setMargin(viewSpaces: ViewSpaces?) {
        // Margins change only when the params are MarginLayoutParams. A null viewSpaces gives zero
        // margin on every side.
        val layoutParams = layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            dpToPx(viewSpaces?.left ?: 0),
            dpToPx(viewSpaces?.top ?: 0),
            dpToPx(viewSpaces?.right ?: 0),
            dpToPx(viewSpaces?.bottom ?: 0)
        )
        // Setting the params again makes the view request layout, so the new margins take effect.
        setLayoutParams(layoutParams)
    }

    @ModelProp(group = "height")
    fun setHeight(@Dimension(unit = Dimension.DP) size: Float) {
        val layoutParams = layoutParams
        layoutParams.height = dpToPx(size)
        // Changing height in place does not trigger a relayout, but setting the params again does.
        setLayoutParams(layoutParams)
    }
}
