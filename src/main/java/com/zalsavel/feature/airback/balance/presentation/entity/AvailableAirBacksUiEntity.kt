/*
 * A balance list item that pairs counter and description text with progress given as a size and
 * current value.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

data class AvailableAirBacksUiEntity(
    val counterText: String,
    val description: String,
    val progressSize: Int,
    val currentProgressValue: Int
) : AirBackBalanceUiEntity()
