/*
 * Maps an online call state to a short status line: localized text while connecting or
 * disconnecting, elapsed time while active, and null otherwise.
 */
package com.zalsavel.feature.call.presentation.mapper

import com.zalsavel.feature.call.R
import com.zalsavel.library.call.entity.OnlineCallState
import com.zalsavel.library.date.formatMinutesAndSeconds
import com.zalsavel.library.resources.ResourceReader

/**
 * Active formats durationSeconds with formatMinutesAndSeconds, and every other state falls to
 * null, so callers must handle a missing description.
 */
fun OnlineCallState.toShortDescription(resourceReader: ResourceReader): String? =
    when (this) {
        is OnlineCallState.Connecting -> resourceReader.getString(R.string.online_call_connecting)
        is OnlineCallState.Disconnecting -> resourceReader.getString(R.string.online_call_disconnecting)
        is OnlineCallState.Active -> durationSeconds.formatMinutesAndSeconds()
        else -> null
    }
