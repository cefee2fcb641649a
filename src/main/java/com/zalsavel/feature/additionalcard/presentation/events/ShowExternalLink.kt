/*
 * Event carrying one external link, held as a plain String.
 */
package com.zalsavel.feature.additionalcard.presentation.events

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowExternalLink(
    val externalLink: String
) : Event
