/*
 * Provides three error-message events for the open-accumulation screen, each tied to a string
 * resource. Each event lives in an androidLazy holder, and its getter returns the holder's value
 * instead of building a new event per call.
 */
package com.zalsavel.feature.openaccumulation.presentation.open

import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.library.extensions.androidLazy

private val currencyInterestRatesErrorEvent = androidLazy {
    ErrorMessageEvent(R.string.open_accumulation_currency_error)
}

private val noPickedSourceErrorEvent = androidLazy {
    ErrorMessageEvent(R.string.open_accumulation_source_error)
}

private val openAccumulationFailedErrorEvent = androidLazy {
    ErrorMessageEvent(R.string.open_accumulation_failure_error)
}

/**
 * Returns the event for the currency error string.
 */
fun getNoPickedCurrencyInterestRatesErrorMessageEvent(): ErrorMessageEvent {
    return currencyInterestRatesErrorEvent.value
}

fun getNoPickedSourceErrorMessageEvent(): ErrorMessageEvent {
    return noPickedSourceErrorEvent.value
}

fun getOpenAccumulationFailedErrorMessageEvent(): ErrorMessageEvent {
    return openAccumulationFailedErrorEvent.value
}
