/*
 * Events for a failed card order: either an error with a message or a raw throwable.
 */
package com.zalsavel.feature.cardordercheck.presentation

import com.zalsavel.base.presentation.viewmodel.Event

sealed class CardOrderCheckEvent(): Event {
    data class OrderCardError(val message: String) : CardOrderCheckEvent()
    data class UnknownError(val error: Throwable) : CardOrderCheckEvent()
}
