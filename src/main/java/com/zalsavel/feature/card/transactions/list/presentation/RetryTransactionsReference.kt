/*
 * A () -> Unit that calls retryLoadTransactions on the view model each time.
 */
package com.zalsavel.feature.card.transactions.list.presentation

internal class RetryTransactionsReference(
    private val viewModel: CardTransactionsViewModel
) : () -> Unit {

    override operator fun invoke() {
        viewModel.retryLoadTransactions()
    }
}
