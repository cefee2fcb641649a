/*
 * Describes a condition's action: an optional name and amount, plus a required ActionType.
 */
package com.zalsavel.feature.cardclose.close.domain.entity

data class CardCloseableAction(
    val name: String?,
    val actionType: ActionType,
    val amount: Double?
)
