/*
 * Screen state for a money operation result, with a nullable result, a modal progress flag and
 * return text.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation

import com.zalsavel.feature.moneyoperations.refinace.presentation.model.MoneyOperationResultUiEntity

data class MoneyOperationResultViewState(
    val result: MoneyOperationResultUiEntity?,
    val showModalProgress: Boolean,
    val returnText: String
)
