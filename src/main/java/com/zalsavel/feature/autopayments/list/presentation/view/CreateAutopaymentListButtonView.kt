/*
 * An Epoxy model view, full width and wrap height, whose tap target is only the
 * createTemplateButton inside the inflated layout, not the whole row.
 */
package com.zalsavel.feature.autopayments.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.autopayments.databinding.ViewCreateAutopaymentListButtonBinding
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

/**
 * "Create autopayment" button at the end of the autopayments list.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CreateAutopaymentListButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // The listener looks up clickListener on each tap, so a later or null value is honoured,
        // and taps outside createTemplateButton are ignored.
        ViewCreateAutopaymentListButtonBinding.inflate(LayoutInflater.from(context), this, true)
            .createTemplateButton.setOnSingleClickListener { clickListener?.invoke() }
    }

    /**
     * As an Epoxy callback prop it is not compared between models and is cleared to null when the
     * view is unbound.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null
}
