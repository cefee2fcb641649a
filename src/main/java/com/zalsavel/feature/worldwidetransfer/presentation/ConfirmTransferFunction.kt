/*
 * Wraps the view model's confirm request as a no-argument function.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

internal class ConfirmTransferFunction(
    private val receiver: WorldwideTransferViewModel,
) : () -> Unit {

    fun requestConfirmTransfer() {
        receiver.confirmTransferRequested()
    }

    /**
     * Calling the function form does the same as requestConfirmTransfer.
     */
    override fun invoke() {
        requestConfirmTransfer()
    }
}
