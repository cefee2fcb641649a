/*
 * Wraps a commission summary text as an event for display.
 */
package com.zalsavel.feature.transferbyphone.presentation.events

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowCommissionAlertEvent(
    val summary: String
) : Event
