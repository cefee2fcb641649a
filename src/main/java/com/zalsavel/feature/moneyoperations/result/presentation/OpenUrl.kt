/*
 * An Event that carries the URL the screen is asked to open.
 */
package com.zalsavel.feature.moneyoperations.result.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class OpenUrl(val url: String) : Event
