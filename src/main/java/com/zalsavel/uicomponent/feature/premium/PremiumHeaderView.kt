package com.zalsavel.uicomponent.feature.premium

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.feature.premium.entity.AdvantageElementUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.PremiumViewState
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * A TextView component which handles drawable positioning and element state variants.
 *
 * When the element is disabled, a lock icon is shown if the element is locked, and the text is
 * dimmed unless the element is meant to be shown normally while disabled. When the element is
 * enabled, full opacity and normal color are applied.
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class PremiumHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Openbank_H4M)
        setTextColor(getColor(R.color.white))
        isFocusable = false
    }

    /**
     * A modifier function to indicate the left drawable resource.
     * Applied on the left position of the TextView drawable array.
     */
    @ModelProp
    fun setDrawableLeft(@DrawableRes imageLeft: Int) {
        // Resource id 0 clears the left drawable instead of loading one.
        val leftDrawable = if (imageLeft != 0) getDrawable(imageLeft) else null

        // compoundDrawables is ordered left, top, right, bottom. The other three slots are passed
        // back so only the left one changes.
        setCompoundDrawablesWithIntrinsicBounds(
            leftDrawable,
            compoundDrawables.getOrNull(1),
            compoundDrawables.getOrNull(2),
            compoundDrawables.getOrNull(3)
        )
    }

    /**
     * A modifier function to indicate padding for the compound drawables.
     */
    @ModelProp
    fun setDrawablePadding(@Dimension padding: Int) {
        // The value is taken in dp and converted to pixels here.
        compoundDrawablePadding = dpToPx(padding)
    }

    /**
     * A modifier function to indicate the top drawable resource.
     * Applied on the top position of the TextView drawable array.
     */
    @ModelProp
    fun setDrawableTop(@DrawableRes imageTop: Int) {
        // Resource id 0 clears the top drawable. The other slots are kept as in setDrawableLeft.
        val topDrawable = if (imageTop != 0) getDrawable(imageTop) else null

        setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables.getOrNull(0),
            topDrawable,
            compoundDrawables.getOrNull(2),
            compoundDrawables.getOrNull(3)
        )
    }

    /**
     * A modifier function to indicate the text gravity.
     */
    @ModelProp
    override fun setGravity(gravity: Int) {
        // Overridden only so Epoxy can expose gravity as a model prop.
        super.setGravity(gravity)
    }

    /**
     * A modifier function to indicate the padding for this view.
     */
    @ModelProp
    fun setPadding(viewSpaces: ViewSpaces?) {
        // A null spaces object or a missing side becomes 0 padding.
        setPadding(
            dpToPx(viewSpaces?.left ?: 0),
            dpToPx(viewSpaces?.top ?: 0),
            dpToPx(viewSpaces?.right ?: 0),
            dpToPx(viewSpaces?.bottom ?: 0)
        )
    }

    val title: CharSequence?
        get() = text

    /**
     * A modifier function to indicate the text displayed in this view.
     */
    @TextProp
    fun setTitle(value: CharSequence?) {
        text = value
    }

    /**
     * A modifier function to configure this view state.
     */
    @ModelProp
    fun setViewState(state: PremiumViewState) {
        if (state.isDisabled) {
            setDisabledStyle(state.element)
        } else {
            applyEnabledStyle()
        }
    }

    private fun applyEnabledStyle() {
        setTextColor(getColor(R.color.white))
        setAlpha(255)
    }

    /**
     * Applies the given alpha (0-255) to the text colors only.
     */
    private fun setAlpha(alpha: Int) {
        // withAlpha replaces the alpha of every state color, so the current colors are kept and
        // only their opacity changes.
        setTextColor(textColors.withAlpha(alpha))
    }

    private fun setDisabledStyle(element: AdvantageElementUiEntity) {
        // Only an explicit true shows the lock. False and null leave the left drawable as it is.
        if (element.isLocked == true) {
            setDrawableLeft(R.drawable.icon_lock)
        }

        // Only an explicit false dims the text. Null is styled like an enabled element.
        if (element.showWhenDisabled == false) {
            setTextColorRes(R.color.dark_gray)
            // Must follow the color change, since setTextColor replaces the whole color list. 158
            // of 255 is about 62% opacity.
            setAlpha(158)
        } else {
            applyEnabledStyle()
        }
    }

    private fun setTextColorRes(@ColorRes resId: Int) {
        // Id 0 is ignored and the current color stays.
        if (resId != 0) {
            setTextColor(getColor(resId))
        }
    }
}
