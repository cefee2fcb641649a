/*
 * Reports a completed currency exchange. A single call sends a currency_exchanged event carrying
 * both amounts, both currency codes and the rate, and then bumps a per-user counter. All five
 * values arrive as ready-made strings and go into Params unchanged, so any formatting is up to the
 * caller. The class keeps no state.
 */
package com.zalsavel.legacy.app.analytics.conversion

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.zalsavel.legacy.app.analytics.Params
import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud

import javax.inject.Inject

class ConversionEventSender @Inject constructor() {

    fun onCurrencyExchanged(
        initialAmount: String,
        initialCurrency: String,
        targetAmount: String,
        targetCurrency: String,
        exchangeRate: String
    ) {
        Freud.sendAmplitude(SCREEN_NAME, Params.create().apply {
            put(PARAM_INITIAL, initialAmount)
            put(PARAM_INITIAL_TYPE, initialCurrency)
            put(PARAM_TARGET, targetAmount)
            put(PARAM_TARGET_TYPE, targetCurrency)
            put(PARAM_RATE, exchangeRate)
        }.values)
        // Identify.add increments the user property by 1, so it counts exchanges rather than
        // recording the latest one; the event name and property match
        // CurrencyExchangeEventSender's.
        Amplitude.getInstance().identify(Identify().add(USER_PROPERTY_NAME, 1))
    }

    private companion object {

        const val SCREEN_NAME = "currency_exchanged"

        const val PARAM_INITIAL = "currency_initial_amount"
        const val PARAM_INITIAL_TYPE = "currency_initial_type"
        const val PARAM_TARGET = "currency_target_amount"
        const val PARAM_TARGET_TYPE = "currency_target_type"
        const val PARAM_RATE = "currency_exchange_rate"

        const val USER_PROPERTY_NAME = "currency_exchanged_count"
    }
}
