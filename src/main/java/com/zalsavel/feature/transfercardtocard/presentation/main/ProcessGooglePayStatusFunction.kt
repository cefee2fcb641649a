package com.zalsavel.feature.transfercardtocard.presentation.main

private class ProcessGooglePayStatusFunction(
    private val receiver: TransferCardToCardViewModel,
) : (Boolean) -> Unit {

    /**
     * Forwards the Boolean status unchanged to the view model's onGooglePayStatusUpdated.
     */
    override operator fun invoke(status: Boolean) = receiver.onGooglePayStatusUpdated(status)
}
