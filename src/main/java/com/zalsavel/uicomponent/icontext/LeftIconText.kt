/*
 * Defines an Epoxy row that shows an icon beside a title and passes taps anywhere on the row to a
 * callback. The constructor inflates the bound layout into the view itself, sets a minimum height
 * and a selectable background, and installs the click handler once. setState then copies each
 * IconTextViewState field onto the title, icon, background and underline, and ends with applyState
 * for visibility.
 */
package com.zalsavel.uicomponent.icontext

import android.content.Context
import android.util.AttributeSet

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
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewLeftIconTextBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LeftIconText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewLeftIconTextBinding = inflate(attachToRoot = true)

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        minimumHeight = dpToPx(60)
        setSelectableItemBackground()
        // clickListener is read when the tap happens, so a callback that Epoxy swaps in later
        // still runs without registering again.
        setOnSingleClickListener { clickListener?.invoke() }
    }

    @ModelProp
    fun setState(state: IconTextViewState) {
        // A non-null text wins over textRes; if text is null and textRes is 0, the title keeps
        // whatever it showed before.
        state.text?.let { binding.textTitle.text = it } ?: run {
            if (state.textRes != 0) {
                binding.textTitle.setText(state.textRes)
            }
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

        state.backgroundColorAttrRes?.let { backgroundRes ->
            if (backgroundRes != 0) super.setBackgroundResource(requireColorResFromAttr(backgroundRes))
        }

        // A null id falls back to the BodyN appearance, but an explicit 0 applies nothing, because
        // let then returns Unit and skips the elvis branch. This runs after the color step, so a
        // color in the style replaces it.
        state.textAppearanceResId?.let { appearanceId ->
            if (appearanceId != 0) TextViewCompat.setTextAppearance(binding.textTitle, appearanceId)
        } ?: TextViewCompat.setTextAppearance(binding.textTitle, R.style.TextAppearance_Openbank_BodyN)

        applyState(state)

    }

    private fun applyState(state: IconTextViewState) {
        binding.underline.visibility = if (state.hasUnderLine) VISIBLE else GONE
        binding.imageIcon.visibility = if (state.hideIcon) GONE else VISIBLE
        if (state.hideIcon.not()) {
            // The drawable is loaded only when the icon shows, so iconRes is not read for a hidden
            // icon.
            binding.imageIcon.setImageDrawable(getDrawable(state.iconRes))
        }
    }

}
