/*
 * Display model for one account row, with preformatted amount and currency text, a drawable icon,
 * the raw Money balance and privacy flags.
 */
package com.zalsavel.feature.accountslist.presentation.entity

import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.money.Money

data class AccountUiEntity(
    val id: String,
    val name: String,
    @DrawableRes val iconRes: Int,
    val amount: CharSequence,
    val isRefillable: Boolean,
    val currency: CharSequence,
    val isAmountVisible: Boolean,
    val isHidden: Boolean,
    val isPrivacyAllowed: Boolean,
    val balance: Money
)
