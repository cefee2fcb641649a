/*
 * Wraps a single text message as a presentation Event with data-class equality.
 */
package com.zalsavel.feature.offers.confirm.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ChangeIssueDateMessage(val message: String) : Event
