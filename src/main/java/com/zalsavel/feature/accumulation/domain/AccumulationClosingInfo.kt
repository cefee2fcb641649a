/*
 * Holds the debt amount and percent reported for a closing accumulation.
 */
package com.zalsavel.feature.accumulation.domain

data class AccumulationClosingInfo(
    val deptAmountAtClosing: Long,
    val percentAtClosing: Double
)
