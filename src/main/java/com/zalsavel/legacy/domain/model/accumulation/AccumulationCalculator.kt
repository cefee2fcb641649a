/*
 * Pairs an optional settlement period end with accumulation plans, both empty by default.
 */
package com.zalsavel.legacy.domain.model.accumulation

import org.joda.time.DateTime

data class AccumulationCalculator constructor(
    val endOfSettlementPeriod: DateTime? = null,
    val accumulation: List<AccumulationPlan> = listOf()
)
