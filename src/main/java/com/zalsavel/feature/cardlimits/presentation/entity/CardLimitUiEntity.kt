/*
 * Holds display state for one card limit, deriving shown amounts, expandability and whether a
 * forbiddance notice applies from its flags.
 */
package com.zalsavel.feature.cardlimits.presentation.entity

import com.zalsavel.feature.cardlimits.domain.entity.CardLimitType

data class CardLimitUiEntity(
    val type: CardLimitType,
    val name: String,
    val isForbidden: Boolean,
    val isLocked: Boolean,
    val isExpanded: Boolean,
    val isModifiable: Boolean,
    val dayPeriod: CardLimitPeriodUiEntity?,
    val monthPeriod: CardLimitPeriodUiEntity?,
    val forbiddance: String
) {

    /**
     * Null unless the day period exists, is enabled and the limit isn't forbidden; the month
     * amount follows the same rule.
     */
    val dayPeriodAmount: Long?
        get() = dayPeriod?.takeIf { it.isEnabled && !isForbidden }?.amount

    val monthPeriodAmount: Long?
        get() = monthPeriod?.takeIf { it.isEnabled && !isForbidden }?.amount

    val isExpandable: Boolean
        get() = !isLocked && !isForbidden

    val hasForbiddance: Boolean
        get() = !isLocked && type == CardLimitType.ALL_OPERATIONS && isForbidden
}
