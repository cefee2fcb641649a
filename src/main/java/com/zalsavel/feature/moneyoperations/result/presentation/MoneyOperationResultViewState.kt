/*
 * Immutable snapshot of the result screen: an optional result entity, a modal-progress flag and
 * return text.
 */
package com.zalsavel.feature.moneyoperations.result.presentation

import com.zalsavel.feature.moneyoperations.result.presentation.model.MoneyOperationResultUiEntity

data class MoneyOperationResultViewState(
    val result: MoneyOperationResultUiEntity?,
    val showModalProgress: Boolean,
    val returnText: String
)
