/*
 * Event that carries a URL for the screen to open.
 */
package com.zalsavel.feature.user.tariffsandconditions.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class OpenUrlEvent(
    val url: String
) : Event
