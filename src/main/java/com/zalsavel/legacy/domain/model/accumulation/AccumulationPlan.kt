/*
 * Groups one currency's accumulation results with a betterChoice string.
 */
package com.zalsavel.legacy.domain.model.accumulation

import com.zalsavel.legacy.model.other.Currency

data class AccumulationPlan constructor(
    val currency: Currency,
    val betterChoice: String,
    val resultList: List<AccumulationResult>
)
