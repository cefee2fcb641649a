/*
 * Wraps a confirmation message string in a view-model Event so it can be emitted.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal data class ShowConfirmMessage(
    val message: String,
) : Event
