/*
 * Turns moreTransactionsRequested on CardTransactionsViewModel into a () -> Unit, calling it once
 * per invocation.
 */
package com.zalsavel.feature.card.transactions.list.presentation

internal class MoreTransactionsReference(
    private val viewModel: CardTransactionsViewModel
) : () -> Unit {

    override operator fun invoke() {
        viewModel.moreTransactionsRequested()
    }
}
