/*
 * An Epoxy model view, wrap width and match height, that inflates its wide tile into this
 * FrameLayout and sends taps on the tile's root to onClick.
 */
package com.zalsavel.feature.autopayments.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.autopayments.databinding.ViewCreateAutopaymentWideButtonBinding
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

/**
 * Wide "create autopayment" tile, shown when the quick actions row has no autopayments yet.
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class CreateAutopaymentWideButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // onClick is read when the tap happens rather than captured here, so Epoxy can set it
        // after construction, and a null value leaves taps without effect.
        ViewCreateAutopaymentWideButtonBinding.inflate(LayoutInflater.from(context), this, true)
            .root.setOnSingleClickListener { onClick?.invoke() }
    }

    /**
     * A callback prop for Epoxy, so it does not affect model equality and is set to null when the
     * view is unbound.
     */
    @set:CallbackProp
    var onClick: (() -> Unit)? = null
}
