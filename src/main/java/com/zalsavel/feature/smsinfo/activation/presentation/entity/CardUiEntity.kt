/*
 * Immutable UI state for one card: its identifiers, name, number, an optional full image and
 * tariff link, a drawable resource icon and a Money currency.
 */
package com.zalsavel.feature.smsinfo.activation.presentation.entity

import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.money.Money

data class CardUiEntity(
    val bankProductId: String,
    val cardId: String,
    val cardName: String,
    val cardFullImageUrl: String?,
    val number: String,
    @DrawableRes val smallIconRes: Int,
    val tariffLink: String?,
    val currency: Money.Currency
)
