/*
 * A full-width, wrap-height Epoxy row that shows one line of period text in textPeriod. Its
 * clipping is turned off in the same way as the product info row.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.investment.databinding.ViewUkPeriodBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class UkPeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewUkPeriodBinding::class.inflate(LayoutInflater.from(context), this, true)

    @TextProp
    fun setText(text: CharSequence) {
        binding.textPeriod.text = text
    }

    init {
        clipChildren = false
        clipToPadding = false
    }
}
