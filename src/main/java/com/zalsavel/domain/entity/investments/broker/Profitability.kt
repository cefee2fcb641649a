/*
 * Pairs a profitability type label with an optional, nullable percentage value.
 */
package com.zalsavel.domain.entity.investments.broker

data class Profitability(
    val type: String,
    val valuePercent: Float?
)
