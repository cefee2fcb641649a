/*
 * Forwards each no-argument call to toggleCategoriesRequested on the held view model.
 */
package com.zalsavel.feature.history.list.presentation

internal class ToggleCategoriesReference(
    receiver: HistoryViewModel
) : () -> Unit {
    private val viewModel = receiver

    override fun invoke() {
        viewModel.toggleCategoriesRequested()
    }
}
