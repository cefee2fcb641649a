/*
 * Event that carries one message string; as a data class, two instances with equal messages
 * compare equal.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowCommissionAccept(
    val message: String
) : Event
