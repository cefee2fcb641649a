/*
 * Wraps showPeriodFilterDatePickerRequested on CardTransactionsViewModel as a no-argument
 * callback.
 */
package com.zalsavel.feature.card.transactions.list.presentation

internal class PeriodDatePickerReference(
    private val viewModel: CardTransactionsViewModel
) : () -> Unit {

    override operator fun invoke() {
        viewModel.showPeriodFilterDatePickerRequested()
    }
}
