/*
 * Epoxy view for a single button whose only prop is the onClick callback; tapping the button
 * invokes it, and nothing happens while the callback is null.
 */
package com.zalsavel.feature.autopayments.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.autopayments.databinding.ViewAutopaymentsButtonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class AutopaymentsButtonView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewAutopaymentsButtonBinding>(LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    init {
        // The listener is set once and reads onClick at click time, so Epoxy can replace the
        // callback freely.
        binding.buttonAllAutopayments.setOnSingleClickListener {
            onClick?.invoke()
        }
    }
}
