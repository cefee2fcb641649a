/*
 * Holds one card limit's type, name, forbidden flag and optional day and month periods.
 */
package com.zalsavel.feature.cardlimits.domain.entity

data class CardLimit(
    val type: CardLimitType,
    val name: String,
    val isForbidden: Boolean,
    val dayPeriod: CardLimitPeriod?,
    val monthPeriod: CardLimitPeriod?
)
