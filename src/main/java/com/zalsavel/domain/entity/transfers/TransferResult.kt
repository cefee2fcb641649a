/*
 * Carries a transfer's operation id and available actions, plus flags for template and autopayment
 * promotion.
 */
package com.zalsavel.domain.entity.transfers

data class TransferResult(
    val moneyOperationId: String,
    val actions: MoneyOperation.AvailableActions,
    val withTemplatePromotion: Boolean,
    val templateChanged: Boolean,
    val withAutopaymentPromotion: Boolean
)
