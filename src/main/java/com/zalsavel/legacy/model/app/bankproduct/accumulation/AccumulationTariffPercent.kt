/*
 * Immutable pair of period and percent, both kept as raw strings without parsing.
 */
package com.zalsavel.legacy.model.app.bankproduct.accumulation

data class AccumulationTariffPercent(
    val period: String,
    val percent: String
)
