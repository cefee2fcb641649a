/*
 * Event whose only payload is a url string; equal urls make equal events.
 */
package com.zalsavel.feature.contract.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal data class OpenExternalLink(val url: String) : Event
