/*
 * Lists the screens the multi-deposit screen can open, keyed by contract numbers or product ids,
 * plus a return to the previous screen.
 */
package com.zalsavel.feature.multideposit.presentation

import com.zalsavel.domain.entity.money.Money

internal interface LocalMultiDepositNavigator {
    fun pushRefillScreen(selectedDepositContractNum: String)
    fun pushWithdrawScreen(sourceId: String)
    fun pushExchangeScreen(sourceId: String, currency: Money.Currency)
    fun pushUsefulDetailsScreen(bankProductId: String)
    fun pushOperationDetailsScreen(operationId: String, productId: String)
    fun pop()
}
