/*
 * Declares the exchange-rate contract: every rate, or the rates for one Money.Currency, each as a
 * Single, plus a slider widget.
 */
package com.zalsavel.feature.api.exchangerates

import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.products.Widget
import io.reactivex.Single

interface ExchangeRatesFeature {

    /**
     * Return exchange rates
     */
    val exchangeRates: Single<List<ExchangeRate>>

    /**
     * Get exchange rates for the given currency
     */
    fun getCurrencyExchangeRates(currency : Money.Currency): Single<List<ExchangeRate>>

    /**
     * Widget content type is left open as out Any?.
     */
    val sliderWidget: Widget<out Any?>
}
