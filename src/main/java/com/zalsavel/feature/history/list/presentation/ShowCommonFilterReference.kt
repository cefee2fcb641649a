/*
 * Forwards each no-argument call to showCommonFilterRequested on the held view model.
 */
package com.zalsavel.feature.history.list.presentation

internal class ShowCommonFilterReference(
    receiver: HistoryViewModel
) : () -> Unit {
    private val viewModel = receiver

    override fun invoke() {
        viewModel.showCommonFilterRequested()
    }
}
