/*
 * Has the same fields as the other progress detail item, but is a distinct type, so the two are
 * never equal.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

data class AvailableAirBacksRestUiEntity(
    val counterText: String,
    val progressSize: Int,
    val currentProgressValue: Int,
) : AirBackBalanceDetailsUiEntity()
