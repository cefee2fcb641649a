/*
 * Forwards a no-argument callback to closeHistoryTransactionsHint on the view model given at
 * construction.
 */
package com.zalsavel.feature.history.list.presentation

internal class CloseTransactionsHintReference(
    receiver: HistoryViewModel
) : () -> Unit {
    private val viewModel = receiver

    override fun invoke() {
        viewModel.closeHistoryTransactionsHint()
    }
}
