/*
 * Header view that shows the selected currency's name and reports taps on its arrow icon.
 * setCurrency stores the currency and updates the label. The arrow's single-click listener then
 * passes that stored currency to whatever callback is assigned.
 */
package com.zalsavel.feature.requisites.account.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ViewAccountRequisitesCurrencyHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getString

class RequisitesAccountCurrencyHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only setCurrency assigns this, so setCurrency must run before the arrow is tapped; otherwise
     * reading this lateinit value throws.
     */
    private lateinit var selectedCurrency: Money.Currency
    private val binding: ViewAccountRequisitesCurrencyHeaderBinding =
        inflate(ViewAccountRequisitesCurrencyHeaderBinding::class, LayoutInflater.from(context), this, true)

    private var currencyShowClickListener: ((Money.Currency) -> Unit)? = null
    /**
     * Public property backed by the private field; assigning null turns the arrow tap into a
     * no-op.
     */
    var onCurrenciesShowClickListener: ((Money.Currency) -> Unit)?
        get() = currencyShowClickListener
        set(value) {
            currencyShowClickListener = value
        }

    init {
        binding.iconRotatableArrow.setOnSingleClickListener {
            currencyShowClickListener?.invoke(selectedCurrency)
        }
    }

    fun setCurrency(currency: Money.Currency) {
        selectedCurrency = currency
        // Any currency not listed here falls back to the unknown-name string, and RUR uses the
        // plural-name resource.
        val nameRes = when (selectedCurrency) {
            Money.Currency.EUR -> R.string.currency_name_eur
            Money.Currency.USD -> R.string.currency_name_usd
            Money.Currency.JPY -> R.string.currency_name_jpy
            Money.Currency.RUR -> R.string.currency_plural_name_rur
            Money.Currency.GBP -> R.string.currency_name_gbp
            else -> R.string.currency_name_unknown
        }
        binding.currencyName.setText(getString(nameRes))
    }
}
