/*
 * Renders one calendar day as a centered text cell whose title, background, text color and text
 * appearance are set by Epoxy through the annotated props, generating DayViewModel_. A click goes
 * through a single-click wrapper that calls whichever callback the model set last.
 */
package com.zalsavel.uicomponent.calendar.day

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size
import com.airbnb.epoxy.TextProp
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor

@ModelView(autoLayout = Size.WRAP_WIDTH_WRAP_HEIGHT)
class DayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    var title: CharSequence?
        get() = text
        @TextProp
        set(value) {
            text = value
        }

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        // A 24dp minimum width with 2dp vertical padding keeps each day cell from shrinking to its
        // text.
        minWidth = dpToPx(24)
        dpToPx(2).apply { setPadding(0, this, 0, this) }
        setOnSingleClickListener {
            // The callback is read when the click happens, so a later bind that replaces
            // clickListener needs no new listener.
            clickListener?.invoke()
        }
        gravity = Gravity.CENTER
    }

    @ModelProp
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
    }

    @ModelProp(group = COLOR_GROUP)
    override fun setTextColor(@ColorInt color: Int) {
        super.setTextColor(color)
    }

    /**
     * This shares a group with setTextColor, so a model sets one or the other; resId 0 leaves the
     * current color.
     */
    @ModelProp(group = COLOR_GROUP)
    fun setTextColorRes(@ColorRes resId: Int) {
        if (resId != 0) setTextColor(getColor(resId))
    }

    @ModelProp
    fun setTitleAppearance(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(this, resId)
    }
}
