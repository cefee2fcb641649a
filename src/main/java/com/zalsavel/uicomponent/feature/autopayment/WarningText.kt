/*
 * Full-width Epoxy view that shows warning text. It has a surface-coloured background and 16dp
 * padding on every side. The text is a TextProp, so the generated model sets it.
 */
package com.zalsavel.uicomponent.feature.autopayment

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewWarningTextBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class WarningText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewWarningTextBinding

    init {
        // Passing true attaches the inflated layout to this FrameLayout.
        binding = inflate(true)
        setBackgroundResource(requireColorResFromAttr(R.attr.colorSurface))
        val padding = dpToPx(16)
        setPaddingRelative(padding, padding, padding, padding)
    }

    /**
     * Reads and writes go straight to the bound title view; the view keeps no copy of its own.
     */
    @set:TextProp
    var text: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

}
