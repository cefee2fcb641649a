/*
 * Sealed set of two Event values: an order error carrying a text message, and an unknown error
 * wrapping a Throwable.
 */
package com.zalsavel.feature.cardorderauth.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal sealed class CardOrderAuthEvent : Event {
    data class OrderCardError(val message: String) : CardOrderAuthEvent()
    data class UnknownError(val error: Throwable) : CardOrderAuthEvent()
}
