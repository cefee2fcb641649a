/*
 * Holds the payout amount and destination account shown for one deposit being closed.
 */
package com.zalsavel.feature.closedeposit.presentation.multiconfirmation.entity

import com.zalsavel.domain.entity.money.Money

data class DepositClosingItemUiEntity(
    val paymentAmount: Money,
    val accountNumberToMoneyTransferAfterClosing: String,
)
