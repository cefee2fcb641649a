/*
 * Whole check screen state: one header, ordered rows, and the operation's domain status.
 */
package com.zalsavel.feature.moneyoperations.check.presentation.model

import com.zalsavel.domain.entity.transfers.MoneyOperation

data class MoneyOperationCheckUiEntity(
    val header: MoneyOperationCheckHeaderUiEntity,
    val items: List<MoneyOperationCheckItemUiEntity>,
    val status: MoneyOperation.Status
)
