/*
 * Forwards each no-argument call to moreTransactionsRequested on the held view model.
 */
package com.zalsavel.feature.history.list.presentation

internal class MoreTransactionsReference(
    receiver: HistoryViewModel
) : () -> Unit {
    private val viewModel = receiver

    override fun invoke() {
        viewModel.moreTransactionsRequested()
    }
}
