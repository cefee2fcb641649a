/*
 * Defines an Epoxy row with a title and an icon, where only taps on the icon reach the callback.
 * setState copies an IconTextViewState onto the title, icon and background, then applyState sets
 * the icon's visibility; the underline flag is not used here. setContentAppearance is a separate
 * way to style the title.
 */
package com.zalsavel.uicomponent.icontext

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.databinding.ViewRightBottomIconTextBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RightBottomIconText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRightBottomIconTextBinding = inflate(attachToRoot = true)

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        minimumHeight = dpToPx(60)
        setSelectableItemBackground()
        // The listener sits on the icon alone, so taps elsewhere on the row never call
        // clickListener, and a hidden icon leaves nothing to tap.
        binding.imageIcon.setOnSingleClickListener { clickListener?.invoke() }
    }

    @ModelProp
    fun setState(state: IconTextViewState) {
        state.text?.let { binding.textTitle.text = it } ?: run {
            if (state.textRes != 0) {
                binding.textTitle.setText(state.textRes)
            }
        }

        // The appearance is applied before the color step, so a non-zero textColorAttrRes
        // overrides any color in the style; null or 0 leaves the current appearance.
        state.textAppearanceResId?.let {
            if (it != 0) TextViewCompat.setTextAppearance(binding.textTitle, it)
        }

        state.textColorAttrRes?.let {
            if (it != 0) {
                binding.textTitle.setTextColor(
                    requireColorFromAttr(it)
                )
            }
        }

        state.iconColorAttrRes?.let {
            if (it != 0) {
                binding.imageIcon.setColorFilter(
                    requireColorFromAttr(it)
                )
            }
        }

        state.backgroundColorAttrRes?.let {
            if (it != 0) super.setBackgroundResource(requireColorResFromAttr(it))
        }

        applyState(state)
    }

    private fun applyState(state: IconTextViewState) {
        binding.imageIcon.visibility = if (state.hideIcon) GONE else VISIBLE
        // The drawable is loaded only when the icon shows, so iconRes is not read for a hidden
        // icon.
        if (state.hideIcon.not()) {
            binding.imageIcon.setImageDrawable(getDrawable(state.iconRes))
        }
    }

    @ModelProp
    fun setContentAppearance(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(binding.textTitle, resId)
    }

}
