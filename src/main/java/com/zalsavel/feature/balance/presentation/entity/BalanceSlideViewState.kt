/*
 * Holds the balance slide's state: loading, visibility and transfer-button flags, plus rows.
 */
package com.zalsavel.feature.balance.presentation.entity

data class BalanceSlideViewState(
    val isLoading: Boolean,
    val isBalanceVisible: Boolean,
    val showTransferButton: Boolean,
    val items: List<BalanceItemUiEntity>
)
