/*
 * Immutable input for IsghView.setState; its nullable fields let the view hide the duration line
 * and progress bar, and imageRes defaults to a bundled drawable.
 */
package com.zalsavel.design.kit.investment

import androidx.annotation.DrawableRes
import com.zalsavel.design.kit.R

data class IsghViewState(
    val productId: String,
    val programName: String,
    val amount: CharSequence,
    val programDuration: String?,
    val status: String?,
    val paymentIsExpired: Boolean,
    val progress: Int?,
    val progressMax: Int?,
    val successfulProgress: Int?,
    @DrawableRes val imageRes: Int = R.drawable.icon_32_product_investmint
)
