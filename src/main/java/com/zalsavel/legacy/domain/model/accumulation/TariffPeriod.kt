/*
 * Gives a period as a number and a dimension, and either one may be null.
 */
package com.zalsavel.legacy.domain.model.accumulation

data class TariffPeriod(
    val value: Int?,
    val dimension: PeriodDimension?
)
