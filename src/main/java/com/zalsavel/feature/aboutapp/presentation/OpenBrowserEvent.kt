/*
 * Event asking the screen to open the given url in a browser.
 */
package com.zalsavel.feature.aboutapp.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class OpenBrowserEvent(val url: String) : Event
