/*
 * One loyalty condition, with a nullable title, three percentages and its rules.
 */
package com.zalsavel.feature.loyaltyselection.data

data class LoyaltyCondition(
    val title: String?,
    val percent: Double,
    val generalPercent: Double,
    val categoryPercent: Double,
    val rules: List<LoyaltyRule>
)
