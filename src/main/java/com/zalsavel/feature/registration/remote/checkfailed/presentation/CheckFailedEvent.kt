/*
 * A sealed set of one-off events for the check-failed screen; OpenUrl carries a URL that the
 * fragment offers to open in a browser.
 */
package com.zalsavel.feature.registration.remote.checkfailed.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal sealed class CheckFailedEvent : Event {

    data class OpenUrl(
        val url: String
    ) : CheckFailedEvent()
}
