/*
 * Bundles one credit card's UI data, its theme and the action callbacks a header needs. As a data
 * class, its equality compares every field, including the lambda instances.
 */
package com.zalsavel.feature.card.presentation.entity

import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails

data class CreditCardHeaderConfigUiEntity(
    val card: CardUiEntity.CreditCardUiEntity,
    val onUnblock: () -> Unit,
    val onRefill: () -> Unit,
    val onShowRequisites: () -> Unit,
    val onRefillWithOverdue: (
        CreditCardDetails.CreditCardOverdue,
        CardUiEntity.CreditCardUiEntity,
        MinimalPaymentUiEntity?
    ) -> Unit,
    val onOpenCardDetail: (CardUiEntity) -> Unit,
    val onShowDebtInfo: () -> Unit,
    val onPay: () -> Unit,
    val theme: CardThemeUiEntity
)
