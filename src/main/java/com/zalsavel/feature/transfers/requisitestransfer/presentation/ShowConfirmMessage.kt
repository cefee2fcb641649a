/*
 * Event carrying the message text to display for a confirmation.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowConfirmMessage(
    val message: String
) : Event
