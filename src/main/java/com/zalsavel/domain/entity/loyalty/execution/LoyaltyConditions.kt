/*
 * Pairs a Joda calendar report date, with no time of day, with one loyalty execution.
 */
package com.zalsavel.domain.entity.loyalty.execution

import org.joda.time.LocalDate

data class LoyaltyConditions(
    val reportDate: LocalDate,
    val loyaltyExecution: LoyaltyExecution
)
