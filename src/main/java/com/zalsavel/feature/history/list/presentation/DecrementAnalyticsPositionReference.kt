/*
 * Forwards each no-argument call to decrementAnalyticsPositionRequested on the view model given at
 * construction.
 */
package com.zalsavel.feature.history.list.presentation

internal class DecrementAnalyticsPositionReference(
    receiver: HistoryViewModel
) : () -> Unit {
    private val viewModel = receiver

    override fun invoke() {
        viewModel.decrementAnalyticsPositionRequested()
    }
}
