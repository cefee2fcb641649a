/*
 * Holds one info item: a string id and title, plus drawable and string resource ids.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class FundInfoItem(
    val id: String,
    @DrawableRes val image: Int,
    val title: String,
    @StringRes val description: Int
)
