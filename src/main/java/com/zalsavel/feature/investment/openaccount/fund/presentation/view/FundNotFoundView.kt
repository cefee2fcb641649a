/*
 * An Epoxy item view that fills both the width and the height of its slot and inflates its layout
 * into itself. Its only prop is an optional click callback, which is wired to the button inside.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.ViewFundNotFoundBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class FundNotFoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewFundNotFoundBinding =
        inflate(ViewFundNotFoundBinding::class, LayoutInflater.from(getContext()), this, true)

    @CallbackProp
    fun setOnClick(listener: (() -> Unit)?) {
        // Each call installs a new click handler that captures the listener, and a null listener
        // still leaves a handler in place that does nothing when clicked.
        binding.buttonChangeParams.setOnClickListener { listener?.invoke() }
    }
}
