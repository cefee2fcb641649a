package com.zalsavel.feature.moneyoperations.check.presentation.model

/**
 * One name/value row of a check, shown by MoneyOperationCheckItemView.
 */
data class MoneyOperationCheckItemUiEntity(
    val name: String,
    val value: String
)
