/*
 * Event implementation whose only data is a single URL string.
 */
package com.zalsavel.feature.additionalcard.presentation.events

import com.zalsavel.base.presentation.viewmodel.Event

data class OpenUrlEvent(
    val url: String
) : Event
