package com.zalsavel.feature.internaltransfer.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair

/**
 * Conversion result for a currency pair; base currency, current rate and the next preferential
 * rate and volume are nullable, so callers must handle their absence.
 */
data class AmountConversion(
    val currencyPair: CurrencyPair,
    // Сконвертированная сумма
    val convertedAmount: Money,
    // Валюта конвертации
    val baseCurrency: Money.Currency?,
    // Текущий курс
    val currentRate: ConversionRate?,
    // Следующий привелигированный курс
    val nextPreferentialRate: ConversionRate?,
    // Сумма для следующего привелигированного курса
    val nextPreferentialVolume: Money?,
    val preferentialRatesUnavailable: Boolean,
    val hasDebitCardOrAccount: Boolean,
)
