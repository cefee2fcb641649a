/*
 * One-shot event that asks the screen to confirm a commission, carrying the message text to show.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal data class ShowCommissionConfirmation(val message: String) : Event
