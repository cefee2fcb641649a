/*
 * Holds an optional name together with a list of strategy conditions.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkStrategyConditions(
    val name: String?,
    val conditions: List<UkStrategyCondition>
)
