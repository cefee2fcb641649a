/*
 * A () -> Unit that calls retryLoadAnalytics on the view model each time.
 */
package com.zalsavel.feature.card.transactions.list.presentation

internal class RetryAnalyticsReference(
    private val viewModel: CardTransactionsViewModel
) : () -> Unit {

    override operator fun invoke() {
        viewModel.retryLoadAnalytics()
    }
}
