/*
 * Holds minimum and maximum Money amounts plus an integer step value.
 */
package com.zalsavel.uicomponent.showcase.entities

import com.zalsavel.domain.entity.money.Money

data class FieldAmountRangeUiEntity(
    val minAmount: Money,
    val maxAmount: Money,
    val step: Int,
)
