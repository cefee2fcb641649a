/*
 * Event carrying a dialog title plus an ordered list of step strings, kept in list order.
 */
package com.zalsavel.feature.additionalcard.presentation.events

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowAdditionalCardInfoDialogEvent(
    val title: String,
    val steps: List<String>,
) : Event
