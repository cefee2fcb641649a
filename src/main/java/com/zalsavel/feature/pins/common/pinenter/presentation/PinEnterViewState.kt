/*
 * Holds everything the PIN entry screen shows; the view model replaces it with copies.
 */
package com.zalsavel.feature.pins.common.pinenter.presentation

data class PinEnterViewState(
    val showModalProgress: Boolean,
    val firstEnteredPin: String?,
    val isFirstEntering: Boolean,
    val cardTitle: String?,
    val cardTariff: String?,
    val pin: String,
)
