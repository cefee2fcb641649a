/*
 * Shows one exchange-rate row in an Epoxy list: the output currency's icon and name, and its sale
 * and buy rates as money text. The binding is inflated when the view is built, and each
 * setExchangeRate call rewrites all four views, so a recycled row keeps nothing from its last
 * rate.
 */
package com.zalsavel.feature.exchangerates.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.extensions.money.iconResId
import com.zalsavel.design.kit.extensions.money.nameResId
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.feature.exchangerates.databinding.ViewExchangeRateBinding
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import kotlin.math.roundToLong

/**
 * With autoLayout, the generated model creates this view itself and gives it match-parent width
 * and wrap-content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ExchangeRateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this LinearLayout as parent and the attach flag set, so the layout's views
     * become children of this view.
     */
    private val exchangeRateBinding: ViewExchangeRateBinding =
        inflate(ViewExchangeRateBinding::class, LayoutInflater.from(this.context), this, true)

    @ModelProp
    fun setExchangeRate(exchangeRate: ExchangeRate) {
        with(exchangeRateBinding) {
            val isoCurrencyCode = exchangeRate.outputCurrency

            imageIcon.setImageResource(isoCurrencyCode.iconResId)
            textName.text = getString(isoCurrencyCode.nameResId)
            // Each rate is multiplied by 100 and rounded to the nearest Long before formatting.
            // For example, 91.237 becomes 9123.7 and then 9124. A NaN rate makes roundToLong
            // throw.
            textSaleRate.text = MoneyUtils.longMoneyToString((exchangeRate.saleRate * 100).roundToLong(), null, false, true)
            textBuyRate.text = MoneyUtils.longMoneyToString((exchangeRate.buyRate * 100).roundToLong(), null, false, true)
        }
    }

    companion object
}
