/*
 * Event carrying a URL that the web screen treats as a file link.
 */
package com.zalsavel.feature.presentation.web

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowUrlAsFile(val url: String) : Event
