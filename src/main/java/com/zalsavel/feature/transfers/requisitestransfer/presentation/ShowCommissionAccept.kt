/*
 * Event carrying the message text to display for commission acceptance.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowCommissionAccept(
    val message: String
) : Event
