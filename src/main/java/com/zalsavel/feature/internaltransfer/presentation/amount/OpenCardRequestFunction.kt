/*
 * Wraps the delegate's card opening request as a no-argument callback.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

internal class OpenCardRequestFunction(
    private val receiver: InternalTransferViewModelAmountDelegate
) : () -> Unit {
    override fun invoke(): Unit = receiver.openCardRequest()
}
