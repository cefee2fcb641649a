/*
 * One compensation unit shown as a coupon row, with text already formatted for display.
 */
package com.zalsavel.feature.airback.history.presentation.entity

internal data class HistoryCouponAirBackUiEntity(
    val id: String,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val amount: String,
    val couponsPrice: String
) : AirBackHistoryUiEntity()
