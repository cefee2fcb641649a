/*
 * Renders a section title in the exchange-rates Epoxy list, and the title text is the only input
 * it takes.
 */
package com.zalsavel.feature.exchangerates.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.exchangerates.databinding.ItemExchangeRatesHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ExchangeRatesHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val exchangeRatesHeaderBinding: ItemExchangeRatesHeaderBinding =
        inflate(ItemExchangeRatesHeaderBinding::class, LayoutInflater.from(this.context), this, true)

    /**
     * With TextProp, the generated model accepts either a CharSequence or a string resource. Each
     * bind replaces the text of the title view.
     */
    @TextProp
    fun setTitle(title: CharSequence) {
        exchangeRatesHeaderBinding.title.text = title
    }
}
