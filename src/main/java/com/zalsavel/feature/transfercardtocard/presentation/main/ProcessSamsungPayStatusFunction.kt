package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.library.samsungpay.entity.SamsungPayStatus

private class ProcessSamsungPayStatusFunction(
    private val receiver: TransferCardToCardViewModel,
) : (SamsungPayStatus) -> Unit {

    /**
     * Forwards the SamsungPayStatus unchanged to the view model's onSamsungPayStatusUpdated.
     */
    override operator fun invoke(status: SamsungPayStatus) = receiver.onSamsungPayStatusUpdated(status)
}
