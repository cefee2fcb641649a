/*
 * Shows one numbered line of the success screen: a number and its message text, each set as a
 * separate Epoxy model property on an inflated layout.
 */
package com.zalsavel.uicomponent.successscreen

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.ViewSuccessInfoMessageBinding

/**
 * A numbered line of the success screen: the number and the message beside it.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SuccessInfoMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout straight into this LinearLayout, so the binding's views are its children
     * and no wrapper is added.
     */
    private val binding = inflate<ViewSuccessInfoMessageBinding>(attachToRoot = true)

    /**
     * Takes the number as a String, so callers choose its format, for example "1" or "1.".
     */
    @ModelProp
    fun setNumber(number: String) {
        binding.textNumber.text = number
    }

    @ModelProp
    fun setInfoMessage(message: String) {
        binding.textMessage.text = message
    }
}
