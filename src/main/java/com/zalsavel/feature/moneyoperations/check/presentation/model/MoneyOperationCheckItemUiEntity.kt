/*
 * One label and value row of a check, shown by MoneyOperationCheckItemView.
 */
package com.zalsavel.feature.moneyoperations.check.presentation.model

data class MoneyOperationCheckItemUiEntity(
    val label: String,
    val value: String
)
