/*
 * Event that asks the screen to open the given url.
 */
package com.zalsavel.feature.offers.virtual.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class OpenUrl(
    val url: String
) : Event
