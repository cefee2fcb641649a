/*
 * Holds a refill button's visibility flag, Money amount and title text.
 */
package com.zalsavel.feature.credit.presentation.entity

import com.zalsavel.domain.entity.money.Money

data class RefillButtonUiEntity(
    val show: Boolean,
    val amount: Money,
    val title: String,
)
