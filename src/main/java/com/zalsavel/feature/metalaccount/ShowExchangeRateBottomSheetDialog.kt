/*
 * Event carrying a metal's name, image resource id, and its sale and buy rates.
 */
package com.zalsavel.feature.metalaccount

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowExchangeRateBottomSheetDialog(
    val metalName: String,
    val metalImageId: Int,
    val saleRate: Double,
    val buyRate: Double
) : Event
