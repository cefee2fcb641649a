/*
 * An Event whose only data is the url to open.
 */
package com.zalsavel.feature.cardtariff.presentation.tariffanddetails

import com.zalsavel.base.presentation.viewmodel.Event

internal data class OpenBrowser(
    val url: String
) : Event
