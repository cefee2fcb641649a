/*
 * Holds a list of condition detail items and a nullable Joda LocalDate.
 */
package com.zalsavel.feature.loyalty.presentation.entities

import org.joda.time.LocalDate

internal data class ConditionDetailsViewState(
    val conditions: List<LoyaltyConditionDetailItemUiEntity>,
    val date: LocalDate?
)
