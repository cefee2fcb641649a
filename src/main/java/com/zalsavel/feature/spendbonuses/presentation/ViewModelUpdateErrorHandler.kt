/*
 * Adapts the processor's onUpdateError into a (Throwable) -> Unit callback, forwarding each error.
 */
package com.zalsavel.feature.spendbonuses.presentation

internal class ViewModelUpdateErrorHandler (
    private val receiver: SpendBonusesViewModel.ViewStateProcessor
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        receiver.onUpdateError(error)
    }
}
