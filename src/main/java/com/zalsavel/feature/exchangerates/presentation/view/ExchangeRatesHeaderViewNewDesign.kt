/*
 * Renders a section title in the exchange-rates Epoxy list using the new-design header layout,
 * whose title view is textTitle.
 */
package com.zalsavel.feature.exchangerates.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.exchangerates.databinding.ItemExchangeRatesHeaderNewDesignBinding
import com.zalsavel.library.presentation.extensions.inflate

/** Заголовок на экране курсов валют */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ExchangeRatesHeaderViewNewDesign @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once with this LinearLayout as parent and the attach flag set, and setTitle writes
     * only to this binding.
     */
    private val exchangeRatesHeaderNewDesignBinding: ItemExchangeRatesHeaderNewDesignBinding =
        inflate(ItemExchangeRatesHeaderNewDesignBinding::class, LayoutInflater.from(this.context), this, true)

    /**
     * With TextProp, the generated model can pass a CharSequence or a string resource, and each
     * bind overwrites the previous title.
     */
    @TextProp
    fun setTitle(title: CharSequence) {
        exchangeRatesHeaderNewDesignBinding.textTitle.text = title
    }
}
