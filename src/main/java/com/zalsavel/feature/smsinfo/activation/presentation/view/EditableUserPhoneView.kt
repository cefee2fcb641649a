/*
 * Clickable Epoxy text row that shows a title with an icon on the right side, 16dp padding and a
 * selectable background. Epoxy pushes the title, enabled state, icon and click callback through
 * the setters. A single click listener, installed at init, forwards each click to whatever
 * callback is current.
 */
package com.zalsavel.feature.smsinfo.activation.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.R
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDrawableWithTintListRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class EditableUserPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    val title: CharSequence? get() = text

    @TextProp
    fun setTitle(title: CharSequence?) {
        text = title
    }

    val enabledState: Boolean get() = isEnabled

    @ModelProp
    fun setEnabledState(value: Boolean) {
        isEnabled = value
    }

    /**
     * Epoxy replaces this on rebind; while it is null, clicks do nothing.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    /**
     * Sets the given icon drawable to the right of the text with tint list.
     *
     * @param iconRes The given icon drawable.
     */
    @ModelProp
    fun setIcon(@DrawableRes iconRes: Int) {
        val drawable = getDrawableWithTintListRes(
            iconRes,
            R.color.button_icon_tint_color_selector
        )
        drawable?.setBounds(0, 0, dpToPx(16 as Number), dpToPx(16 as Number))
        // Only slot 2, the right-side drawable, is replaced. getOrNull keeps the left, top and
        // bottom drawables and gives null if the array is shorter.
        setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables.getOrNull(0),
            compoundDrawables.getOrNull(1),
            drawable,
            compoundDrawables.getOrNull(3)
        )
    }

    init {
        // Shows the gray edit icon until a model sets another one.
        setIcon(R.drawable.icon_edit_gray)
        setSelectableItemBackground()

        setOnClickListener {
            clickListener?.invoke()
        }

        val padding = dpToPx(16)
        setPadding(padding, padding, padding, padding)
    }
}
