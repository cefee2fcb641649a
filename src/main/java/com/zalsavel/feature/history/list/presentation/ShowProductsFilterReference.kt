/*
 * Forwards each no-argument call to showProductsFilterRequested on the held view model.
 */
package com.zalsavel.feature.history.list.presentation

internal class ShowProductsFilterReference(
    receiver: HistoryViewModel
) : () -> Unit {
    private val viewModel = receiver

    override fun invoke() {
        viewModel.showProductsFilterRequested()
    }
}
