/*
 * Defines the one-off events the worldwide transfer screen emits as Event values. Each event
 * carries only the data its handler needs: an error message, a titled list of payment info items,
 * service info links, warning or confirmation text, or a URL to open.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.uicomponent.feature.payment.info.PaymentInfoBottomSheet

sealed class WorldwideTransferEvent : Event {

    data class ShowErrorDialog(val message: String) : WorldwideTransferEvent()

    data class ShowGroupInfo(
        val title: String,
        val fields: List<PaymentInfoBottomSheet.Item>
    ) : WorldwideTransferEvent()

    data class ShowServiceInfo(val links: WorldwideTransferViewState.ServiceInfo) : WorldwideTransferEvent()

    data class ShowSafetyWarning(val text: String) : WorldwideTransferEvent()

    data class ShowConfirmationAlert(val text: String) : WorldwideTransferEvent()

    data class OpenUrl(val url: String) : WorldwideTransferEvent()
}
