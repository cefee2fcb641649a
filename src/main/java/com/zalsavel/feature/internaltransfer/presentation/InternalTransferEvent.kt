/*
 * Defines the closed set of one-off events the internal transfer view model can emit, each
 * carrying only the data the screen needs.
 */
package com.zalsavel.feature.internaltransfer.presentation

import androidx.annotation.ColorRes
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.feature.transferinternal.R

internal sealed class InternalTransferEvent: Event {
    data class ShowCommissionConfirmation(val message: String) : InternalTransferEvent()
    /**
     * Colours default to white text on oxford blue and duration to zero, so a caller may pass only
     * the message.
     */
    data class HideCommissionConfirmation(
        val message: String,
        @ColorRes val textColorRes: Int = R.color.white,
        @ColorRes val backgroundColorRes: Int = R.color.oxford_blue,
        val duration: Int = 0
    ) : InternalTransferEvent()
    data class ShowServiceInfo(val info: ServiceInfo) : InternalTransferEvent()
}
