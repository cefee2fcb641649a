/*
 * Event with a title and a description, either or both of which may be null.
 */
package com.zalsavel.feature.additionalcard.presentation.events

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowErrorDialog(
    val title: String?,
    val description: String?,
) : Event
