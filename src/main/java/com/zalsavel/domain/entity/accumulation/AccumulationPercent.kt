/*
 * Immutable period, percent and minimum-amount triple, made Serializable so instances can travel
 * through Java serialization.
 */
package com.zalsavel.domain.entity.accumulation

import java.io.Serializable

data class AccumulationPercent(
    val period: Int,
    val percent: Float,
    val minAmount: Float,
) : Serializable
