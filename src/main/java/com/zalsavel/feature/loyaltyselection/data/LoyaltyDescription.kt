/*
 * A loyalty program's code, display texts, optional logo and list of conditions.
 */
package com.zalsavel.feature.loyaltyselection.data

data class LoyaltyDescription(
    val code: String,
    val title: String,
    val description: String,
    val header: String,
    val logo: String?,
    val conditions: List<LoyaltyCondition>
)
