/*
 * Shows one checkbox as an Epoxy model view. Model props set its checked state, its enabled state
 * with a matching label colour, and its label, while user toggles flow out through
 * onCheckedChangeListener. The checkbox listener is installed once in init and reads the callback
 * only when an event arrives, so a callback prop set later still receives events and a null one
 * drops them.
 */
package com.zalsavel.feature.cardlimits.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ViewCardLimitForbiddanceBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor

/** A simple view with a checkbox to mark a card limit as forbidden. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CardLimitForbiddanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCardLimitForbiddanceBinding =
        inflate(ViewCardLimitForbiddanceBinding::class, LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var onCheckedChangeListener: ((isChecked: Boolean) -> Unit)? = null

    init {
        with(binding) {
            checkBoxForbidden.setOnCheckedChangeListener(::notifyCheckedChanged)
        }
    }

    /**
     * The unused buttonView parameter keeps the signature of
     * CompoundButton.OnCheckedChangeListener, so this method can be passed as a method reference
     * in init.
     */
    private fun notifyCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onCheckedChangeListener?.invoke(isChecked)
    }

    @ModelProp
    fun setChecked(isChecked: Boolean) {
        with(binding) {
            // When the value actually changes, this also fires the listener installed in init, so
            // the callback can see model-driven changes as well as taps.
            checkBoxForbidden.isChecked = isChecked
        }
    }

    @ModelProp
    fun setModifiable(isModifiable: Boolean) {
        with(binding) {
            checkBoxForbidden.isEnabled = isModifiable
            checkBoxForbidden.setTextColor(
                getColor(if (isModifiable) R.color.black else R.color.dark_gray)
            )
        }
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        with(binding) {
            checkBoxForbidden.text = title
        }
    }
}
