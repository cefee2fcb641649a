/*
 * A detail item with counter text and a progress bar described by its size and current value.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

data class AvailableAirBacksDetailsUiEntity(
    val counterText: String,
    val progressSize: Int,
    val currentProgressValue: Int,
) : AirBackBalanceDetailsUiEntity()
