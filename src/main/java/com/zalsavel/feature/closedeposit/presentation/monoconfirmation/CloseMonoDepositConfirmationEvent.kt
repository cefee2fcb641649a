/*
 * Declares the mono deposit close confirmation screen's events as a sealed set of Event subtypes.
 */
package com.zalsavel.feature.closedeposit.presentation.monoconfirmation

import com.zalsavel.base.presentation.viewmodel.Event

sealed class CloseMonoDepositConfirmationEvent : Event {

    /**
     * Asks the screen to open this URL in a browser dialog.
     */
    data class OpenBrowserDialog(val url: String) : CloseMonoDepositConfirmationEvent()
}
