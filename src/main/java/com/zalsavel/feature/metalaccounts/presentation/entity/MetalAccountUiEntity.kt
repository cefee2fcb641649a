/*
 * Holds one metal account ready for display, with amount and currency as prebuilt text while
 * balance keeps the raw Money value.
 */
package com.zalsavel.feature.metalaccounts.presentation.entity

import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.money.Money

data class MetalAccountUiEntity(

    val id: String,

    val name: String,

    @DrawableRes
    val iconRes: Int,

    val amount: CharSequence,

    val weight: String?,

    val refillAllowed: Boolean,

    val currency: CharSequence,

    val isAmountVisible: Boolean,

    val isHidden: Boolean,

    val isPrivacyAllowed: Boolean,

    val balance: Money

)
