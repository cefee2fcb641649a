@file:JvmName("CurrencyExchangeCreateOrderViewStateKt")

package com.zalsavel.feature.currencyexchange.createorder.presentation

import com.zalsavel.uicomponent.input.inputconfig.TextInputMask

// Replaces the format of a custom desired-rate mask; any other mask is cleared.
fun CurrencyExchangeCreateOrderViewState.updateInputMask(format: String): CurrencyExchangeCreateOrderViewState = this.copy(
    desiredRateState = desiredRateState.copy(
        properties = desiredRateState.properties.copy(
            mask = (desiredRateState.properties.mask as? TextInputMask.Custom)?.copy(format = format)
        )
    )
)
