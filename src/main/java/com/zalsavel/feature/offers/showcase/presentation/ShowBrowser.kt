/*
 * Event carrying a single URL string that cannot be null.
 */
package com.zalsavel.feature.offers.showcase.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowBrowser(val url: String) : Event
