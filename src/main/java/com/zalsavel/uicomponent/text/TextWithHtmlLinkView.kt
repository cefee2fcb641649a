/*
 * An Epoxy model view based on a Material text view that renders HTML text with tappable links and
 * exposes its styling as model props. Both text setters send link taps to the one stored click
 * listener, which is read at tap time. Props that share a group (title, backgroundColor,
 * textColor) are alternatives, so a model sets only one per group. Most resource-id setters treat
 * a zero id as "leave the current value".
 */
package com.zalsavel.uicomponent.text

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.model.ViewSpaces

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TextWithHtmlLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    /**
     * When this is null, link taps are silently dropped.
     */
    private var clickListener: ((String) -> Unit)? = null

    @CallbackProp
    fun setClickListener(clickListener: ((String) -> Unit)?) {
        this.clickListener = clickListener
    }

    fun getClickListener(): ((String) -> Unit)? = clickListener

    @ModelProp(group = "title")
    fun setTextWithHtmlLinks(text: String) {
        // The lambda reads the field on each tap, so a listener set after the text still receives
        // the tapped link string.
        setTextWithHtmlLinks(text, underline = false) {
            clickListener?.invoke(it)
        }
    }

    @ModelProp(group = "title")
    fun setTextWithUnderlinedHtmlLinks(text: String) {
        setTextWithHtmlLinks(text, underline = true) {
            clickListener?.invoke(it)
        }
    }

    @ModelProp
    fun setTitleAppearance(@StyleRes textStyle: Int) {
        TextViewCompat.setTextAppearance(this, textStyle)
    }

    /**
     * A zero id is a no-op, so the background set earlier stays.
     */
    @ModelProp(group = "backgroundColor")
    fun setBackgroundColorRes(@ColorRes colorResId: Int) {
        if (colorResId != 0) {
            setBackgroundColor(getColor(colorResId))
        }
    }

    @ModelProp(group = "backgroundColor")
    override fun setBackgroundColor(@ColorInt color: Int) {
        super.setBackgroundColor(color)
    }

    @ModelProp(group = "backgroundColor")
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
    }

    /**
     * A null padding, or any null side, becomes 0. Each side is treated as dp and converted to
     * pixels before it is applied.
     */
    @ModelProp
    fun setPadding(padding: ViewSpaces?) {
        setPadding(
            dpToPx(padding?.left ?: 0),
            dpToPx(padding?.top ?: 0),
            dpToPx(padding?.right ?: 0),
            dpToPx(padding?.bottom ?: 0)
        )
    }

    @ModelProp
    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
    }

    /**
     * Resolves the theme attribute to a color resource, then delegates to setTextColorRes. A zero
     * attribute changes nothing.
     */
    @ModelProp(group = "textColor")
    fun setTextColorAttr(@AttrRes colorResId: Int) {
        if (colorResId != 0) {
            setTextColorRes(requireColorResFromAttr(colorResId))
        }
    }

    @ModelProp(group = "textColor")
    override fun setTextColor(@ColorInt color: Int) {
        super.setTextColor(color)
    }

    @ModelProp(group = "textColor")
    fun setTextColorRes(@ColorRes colorResId: Int) {
        if (colorResId != 0) {
            setTextColor(getColor(colorResId))
        }
    }

    /**
     * Unlike the other resource setters, a zero id here resets the elevation to 0 instead of
     * leaving it unchanged.
     */
    @ModelProp
    fun setElevationResource(@DimenRes dimensionResId: Int) {
        if (dimensionResId != 0) {
            elevation = getDimension(dimensionResId)
        } else {
            elevation = 0f
        }
    }

    /**
     * The value is taken in dp and converted with dpToPxPrecisely into the Float that elevation
     * needs.
     */
    @ModelProp
    fun setElevation(elevationDp: Int) {
        elevation = dpToPxPrecisely(elevationDp)
    }
}
