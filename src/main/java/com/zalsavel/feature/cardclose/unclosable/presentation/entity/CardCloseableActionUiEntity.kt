/*
 * Presentation form of a condition's action, where both name and amount may be null.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation.entity

data class CardCloseableActionUiEntity(
    val name: String?,
    val actionType: ActionTypeUiEntity,
    val amount: Double?
)
