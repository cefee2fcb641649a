/*
 * Forwards each no-argument call to refreshRequested on the held view model.
 */
package com.zalsavel.feature.history.list.presentation

internal class RefreshRequestedReference(
    receiver: HistoryViewModel
) : () -> Unit {
    private val viewModel = receiver

    override fun invoke() {
        viewModel.refreshRequested()
    }
}
