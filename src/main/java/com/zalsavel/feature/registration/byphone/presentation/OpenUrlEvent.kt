/*
 * An Event whose only payload is one URL string.
 */
package com.zalsavel.feature.registration.byphone.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class OpenUrlEvent(val url: String) : Event
