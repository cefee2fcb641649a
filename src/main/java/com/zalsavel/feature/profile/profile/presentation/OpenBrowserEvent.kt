/*
 * Event carrying a URL string; data-class equality compares two such events by that URL.
 */
package com.zalsavel.feature.profile.profile.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class OpenBrowserEvent(val url: String) : Event
