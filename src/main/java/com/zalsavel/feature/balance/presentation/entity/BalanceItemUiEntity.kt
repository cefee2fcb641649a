/*
 * Holds one display-ready balance row: resource IDs, formatted amount and navigation flag.
 */
package com.zalsavel.feature.balance.presentation.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BalanceItemUiEntity(
    @StringRes val name: Int,
    val amount: String,
    @DrawableRes val icon: Int,
    val hasNavigation: Boolean
)
