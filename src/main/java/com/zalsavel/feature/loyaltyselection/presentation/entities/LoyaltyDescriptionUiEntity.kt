/*
 * Immutable UI model holding a loyalty option's texts, optional logo and conditions.
 */
package com.zalsavel.feature.loyaltyselection.presentation.entities

data class LoyaltyDescriptionUiEntity(
    val code: String,
    val title: String,
    val description: String,
    val header: String,
    val logo: String?,
    val conditions: List<LoyaltyConditionUiEntity>
)
