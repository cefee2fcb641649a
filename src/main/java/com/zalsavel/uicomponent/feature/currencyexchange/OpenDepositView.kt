/*
 * Epoxy section showing a currency symbol and a title chosen by currency. setCurrency resolves the
 * code through Money.Currency.fromCode and shows that currency's symbol character. It uses the
 * ruble title for RUR and the foreign-currency title for any other currency.
 */
package com.zalsavel.uicomponent.feature.currencyexchange

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewOpenDepositBinding

/**
 * Секция с:
 * 1. Символом валюты
 * 2. Текстовым заголовком: отдельным для рублей и для иностранной валюты
 */

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OpenDepositView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewOpenDepositBinding::class, LayoutInflater.from(context), this, true)

    @ModelProp
    fun setCurrency(currencyCode: String) {

        val currency = Money.Currency.fromCode(currencyCode)

        // Only RUR gets the ruble title; any other resolved currency, e.g. one for a dollar code,
        // gets the shared foreign-currency title.
        binding.openDepositTitle.text = if(currency == Money.Currency.RUR) {
            getString(R.string.open_deposit_ruble_title)
        } else {
            getString(R.string.open_deposit_foreign_currency_title)
        }

        // The symbol is a Char, so it is turned into a String before being set as the text.
        binding.openDepositIconSymbol.text = currency.char.toString()

    }
}
