/*
 * Declares one-off UI events for deposit details; the only one carries a currency for the
 * cannot-close dialog.
 */
package com.zalsavel.feature.depositdetails.presentation.details

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.legacy.model.other.Currency

sealed class DepositDetailsEvent : Event {
    data class ShowCannotCloseInfoDialog(val currency: Currency) : DepositDetailsEvent()
}
