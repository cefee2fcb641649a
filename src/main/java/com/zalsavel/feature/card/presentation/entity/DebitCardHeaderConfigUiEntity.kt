/*
 * Bundles one debit card with its theme, a smart-card flag, and action callbacks; card detail
 * accepts any CardUiEntity.
 */
package com.zalsavel.feature.card.presentation.entity

data class DebitCardHeaderConfigUiEntity(
    val card: CardUiEntity.DebitCardUiEntity,
    val onUnblock: () -> Unit,
    val onRefill: () -> Unit,
    val onPay: () -> Unit,
    val onShowRequisites: () -> Unit,
    val onOpenCardDetail: (CardUiEntity) -> Unit,
    val theme: CardThemeUiEntity,
    val isSmartCard: Boolean,
)
