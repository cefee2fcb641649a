/*
 * Event opening the exchange-rate bottom sheet with a metal name, image, and unformatted sale and
 * buy rates.
 */
package com.zalsavel.feature.openmetalaccounts

import androidx.annotation.DrawableRes
import com.zalsavel.base.presentation.viewmodel.Event

data class ShowExchangeRateBottomSheetDialog(
    val metalName: String,
    @DrawableRes val metalImageId: Int,
    val saleRate: Double,
    val buyRate: Double
) : Event
