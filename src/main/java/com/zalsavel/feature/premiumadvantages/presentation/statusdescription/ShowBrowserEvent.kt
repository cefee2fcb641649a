/*
 * An Event that carries a nullable url string and nothing else.
 */
package com.zalsavel.feature.premiumadvantages.presentation.statusdescription

import com.zalsavel.base.presentation.viewmodel.Event

internal data class ShowBrowserEvent(
    val url: String?
) : Event
