/*
 * Forwards each no-argument call to toggleAnalyticsRequested on the held view model.
 */
package com.zalsavel.feature.history.list.presentation

internal class ToggleAnalyticsReference(
    receiver: HistoryViewModel
) : () -> Unit {
    private val viewModel = receiver

    override fun invoke() {
        viewModel.toggleAnalyticsRequested()
    }
}
