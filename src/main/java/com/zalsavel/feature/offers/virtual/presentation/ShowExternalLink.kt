/*
 * Event carrying a link for the screen to show as external.
 */
package com.zalsavel.feature.offers.virtual.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowExternalLink(
    val link: String
) : Event
