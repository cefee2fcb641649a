/*
 * Wraps the delegate's amount-volume conversion as a (Money) -> Unit callback, forwarding each
 * call unchanged.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.domain.entity.money.Money

internal class ConvertAmountVolumeFunction(
    private val receiver: InternalTransferViewModelAmountDelegate
) : (Money) -> Unit {
    override fun invoke(money: Money): Unit = receiver.convertAmountVolume(money)
}
