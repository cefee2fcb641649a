package com.zalsavel.feature.closedeposit.presentation.multiconfirmation

import com.zalsavel.base.presentation.viewmodel.Event

/**
 * Events for the multi-deposit close confirmation screen, such as a request to show a URL in a
 * browser dialog.
 */
sealed class CloseMultiDepositConfirmationEvent : Event {

    data class OpenBrowserDialog(val url: String) : CloseMultiDepositConfirmationEvent()
}
