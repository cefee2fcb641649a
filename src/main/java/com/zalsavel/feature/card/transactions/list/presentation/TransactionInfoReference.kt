/*
 * Passes each TransactionUiEntity to showTransactionInfoRequested on CardTransactionsViewModel,
 * shaped as a (TransactionUiEntity) -> Unit callback.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity

internal class TransactionInfoReference(
    private val viewModel: CardTransactionsViewModel
) : (TransactionUiEntity) -> Unit {

    override operator fun invoke(transactionUiEntity: TransactionUiEntity) {
        viewModel.showTransactionInfoRequested(transactionUiEntity)
    }
}
