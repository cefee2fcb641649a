/*
 * A thin horizontal divider view with a fixed height and a background colour taken from a theme
 * attribute, both chosen by its type. Epoxy drives it through the type and margins props, and XML
 * can set the same two values. Changing type through the observable property recolours the view
 * and asks for a new layout. Margins read from XML are kept until the parent assigns layout
 * params, and only then applied.
 */
package com.zalsavel.design.kit.components.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.entity.ViewSpaces
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), DesignKitComponent {

    // Re-applies the background only when the type actually changes
    private val typeObservable: ReadWriteProperty<DividerView, Type> =
        object : ObservableProperty<Type>(Type.SMALL) {
            override fun afterChange(property: KProperty<*>, oldValue: Type, newValue: Type) {
                if (oldValue != newValue) applyBackground(newValue)
            }
        }
    @set:ModelProp
    var type: Type by typeObservable

    // Margins read from XML, applied once the parent assigns layout params
    private var xmlMargins: Margins? = null

    /**
     * The dp value is the measured height and the attribute is the background colour: SMALL is 0.5
     * dp on color_gray_20, BIG is 12 dp on color_gray_10.
     */
    enum class Type(internal val dp: Float, @AttrRes internal val backgroundAttrId: Int) {
        SMALL(0.5f, R.attr.color_gray_20),
        BIG(12f, R.attr.color_gray_10)
    }

    /**
     * Offsets are in dp and are converted to px in setMargins. For example, START_SMALL gives a 16
     * dp left margin.
     */
    enum class Margins(internal val viewSpaces: ViewSpaces) {
        NONE(ViewSpaces()),
        START_SMALL(ViewSpaces(left = 16)),
        START_BIG(ViewSpaces(left = 64)),
        HORIZONTAL(ViewSpaces(horizontal = 16))
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0).apply {
            // getInt falls back to 0, so a missing type attribute gives SMALL.
            type = typeFromXml(getInt(R.styleable.DividerView_type, 0))
            if (hasValue(R.styleable.DividerView_margins)) xmlMargins = marginsFromXml(getInt(R.styleable.DividerView_margins, 0))
            recycle()
        }
        // Needed because assigning the default SMALL over the initial SMALL does not fire
        // afterChange, so the background would otherwise never be set.
        applyBackground(type)
    }

    /**
     * The XML ints map to enum order, and any other value throws.
     */
    private fun typeFromXml(xmlInt: Int) = when (xmlInt) {
        0 -> Type.SMALL
        1 -> Type.BIG
        else -> throw IllegalStateException("Unknown xml value for type enum: $xmlInt")
    }

    private fun marginsFromXml(xmlInt: Int) = when (xmlInt) {
        0 -> Margins.NONE
        1 -> Margins.START_SMALL
        2 -> Margins.START_BIG
        3 -> Margins.HORIZONTAL
        else -> throw IllegalStateException("Unknown xml value for margins enum: $xmlInt")
    }

    private fun applyBackground(type: Type) {
        setBackgroundColor(requireColorFromAttr(type.backgroundAttrId))
        // The height depends on type, so a type change must lead to a remeasure.
        if (!isLayoutRequested) {
            requestLayout()
        }
    }

    @ModelProp
    @JvmOverloads
    fun setMargins(margins: Margins = Margins.NONE) {
        // Without margin layout params, for example before the view is attached, this call does
        // nothing.
        val lp = layoutParams as? ViewGroup.MarginLayoutParams
        if (lp != null) {
            lp.setMargins(
                dpToPx(margins.viewSpaces.left),
                dpToPx(margins.viewSpaces.top),
                dpToPx(margins.viewSpaces.right),
                dpToPx(margins.viewSpaces.bottom)
            )
            layoutParams = lp
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        // The pending value is cleared before setMargins, because setMargins assigns layoutParams
        // and so re-enters this method. Without clearing first, this would recurse.
        val pending = xmlMargins ?: return
        xmlMargins = null
        setMargins(pending)
    }

    /**
     * Only the height is fixed by type, for example 12 dp for BIG, converted through dpToPx.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(widthMeasureSpec, dpToPx(type.dp))
}
