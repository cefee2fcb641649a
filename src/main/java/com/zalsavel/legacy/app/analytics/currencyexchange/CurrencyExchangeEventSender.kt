/*
 * Reports two steps of the currency exchange flow. Viewing the exchange screen sends an event with
 * no parameters. Confirming an exchange sends the amounts, currencies, rate and bank commission,
 * and then increments the currency_exchanged_count user property by 1. Commission is the only
 * nullable input and is put like the other values. No state is kept between calls.
 */
package com.zalsavel.legacy.app.analytics.currencyexchange

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.zalsavel.legacy.app.analytics.Params
import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud

import javax.inject.Inject

class CurrencyExchangeEventSender @Inject constructor() {

    fun onCurrencyExchangeScreenView() {
        Freud.sendAmplitude(SCREEN_NAME_CURRENCY_EXCHANGE_SCREEN, emptyMap())
    }

    fun onCurrencyExchangeConfirmed(
        initialAmount: String,
        initialCurrency: String,
        targetAmount: String,
        targetCurrency: String,
        commission: String?,
        exchangeRate: String
    ) {
        Freud.sendAmplitude(
            SCREEN_CURRENCY_EXCHANGED_NAME,
            Params.create().apply {
                put(PARAM_RATE, exchangeRate)
                put(PARAM_INITIAL, initialAmount)
                put(PARAM_INITIAL_TYPE, initialCurrency)
                put(PARAM_TARGET, targetAmount)
                put(PARAM_TARGET_TYPE, targetCurrency)
                put(PARAM_BANK_COMMISSION, commission)
            }.values)
        Amplitude.getInstance().identify(Identify().add(USER_PROPERTY_NAME, 1))
    }
}

/**
 * These constants are private to this file, so the same names in
 * CurrencyExchangeOrdersEventSender, which shares this package, do not clash.
 */
private const val SCREEN_CURRENCY_EXCHANGED_NAME = "currency_exchanged"
private const val SCREEN_NAME_CURRENCY_EXCHANGE_SCREEN = "currency_exchange_screen_viewed"
private const val USER_PROPERTY_NAME = "currency_exchanged_count"
private const val PARAM_RATE = "currency_exchange_rate"
private const val PARAM_INITIAL = "currency_initial_amount"
private const val PARAM_INITIAL_TYPE = "currency_initial_type"
private const val PARAM_TARGET = "currency_target_amount"
private const val PARAM_TARGET_TYPE = "currency_target_type"
private const val PARAM_BANK_COMMISSION = "bank_commission"
