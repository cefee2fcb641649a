/*
 * An Epoxy model view, wrap width and match height, that inflates its tile into itself and passes
 * taps on the tile's root to onClick.
 */
package com.zalsavel.feature.autopayments.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.autopayments.databinding.ViewCreateAutopaymentButtonBinding
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

/**
 * "Create autopayment" tile of the quick actions row.
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class CreateAutopaymentButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // The listener reads onClick at tap time, so it may be set after construction, and a null
        // value makes taps do nothing.
        ViewCreateAutopaymentButtonBinding.inflate(LayoutInflater.from(context), this, true)
            .root.setOnSingleClickListener { onClick?.invoke() }
    }

    /**
     * Set by Epoxy as a callback prop, so it is excluded from model equality and cleared when the
     * view is unbound.
     */
    @set:CallbackProp
    var onClick: (() -> Unit)? = null
}
