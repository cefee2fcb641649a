/*
 * Shows one exchange-rate row in the alternate look for an Epoxy list. It shows the currency icon
 * from the new-design resource mapping, the currency name, and sale and buy rates formatted with
 * the RUR currency character. The binding is inflated at construction, and each setExchangeRate
 * call rewrites all four views.
 */
package com.zalsavel.feature.exchangerates.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.extensions.money.iconResIdNewDesign
import com.zalsavel.design.kit.extensions.money.nameResId
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.exchangerates.databinding.ViewExchangeRateNewDesignBinding
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import kotlin.math.roundToLong

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ExchangeRateViewNewDesign @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this LinearLayout as parent with the attach flag set, and it is the only
     * binding the setter writes to.
     */
    private val exchangeRateNewDesignBinding: ViewExchangeRateNewDesignBinding =
        inflate(ViewExchangeRateNewDesignBinding::class, LayoutInflater.from(this.context), this, true)

    @ModelProp
    fun setExchangeRate(exchangeRate: ExchangeRate) {
        with(exchangeRateNewDesignBinding) {
            val isoCurrencyCode = exchangeRate.outputCurrency

            // Takes iconResIdNewDesign rather than iconResId, so the same currency maps to a
            // different drawable here.
            imageIcon.setImageResource(isoCurrencyCode.iconResIdNewDesign)
            textName.text = getString(isoCurrencyCode.nameResId)
            // The amount is the rate times 100 rounded to the nearest Long, so 91.237 gives 9124.
            // It is labelled with the RUR character whatever the output currency is.
            textSaleRate.text = MoneyUtils.longMoneyToString(
                (exchangeRate.saleRate * 100).roundToLong(),
                Money.Currency.RUR.char,
                false,
                true
            )
            textBuyRate.text = MoneyUtils.longMoneyToString(
                (exchangeRate.buyRate * 100).roundToLong(),
                Money.Currency.RUR.char,
                false,
                true
            )
        }
    }

    companion object
}
