/*
 * Screen event asking the fragment to open the given URL.
 */
package com.zalsavel.feature.registration.remote.error.presentation

import com.zalsavel.base.presentation.viewmodel.Event

sealed class BusinessErrorEvent : Event {

    data class OpenUrl(val url: String) : BusinessErrorEvent()
}
