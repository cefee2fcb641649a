/*
 * Wraps the view model's confirmTransferRequested call as a no-argument function that returns
 * Unit.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

private class ConfirmTransferRequestedFunction(
    private val receiver: TransferCardToCardViewModel,
) : () -> Unit {

    override operator fun invoke() = receiver.confirmTransferRequested()
}
