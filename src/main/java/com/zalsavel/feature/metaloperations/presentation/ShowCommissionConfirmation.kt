package com.zalsavel.feature.metaloperations.presentation

import com.zalsavel.base.presentation.viewmodel.Event

/**
 * Event whose only payload is a message string.
 */
internal data class ShowCommissionConfirmation(val message: String) : Event
