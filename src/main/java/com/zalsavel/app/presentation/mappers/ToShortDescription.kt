/*
 * Maps an online call state to a localized hint string, or null for states that have no hint.
 */
package com.zalsavel.app.presentation.mappers

import android.content.res.Resources
import com.zalsavel.app.R
import com.zalsavel.library.call.entity.OnlineCallState
import com.zalsavel.library.date.formatMinutesAndSeconds

fun OnlineCallState.toHintDescription(resources: Resources): String? {
    // Only Active adds an argument, its durationSeconds formatted as minutes and seconds; every
    // other subclass not matched here falls to else and yields null.
    return when (this) {
        is OnlineCallState.Connecting -> resources.getString(R.string.online_call_connecting)
        is OnlineCallState.Disconnecting -> resources.getString(R.string.online_call_disconnecting)
        is OnlineCallState.Active -> resources.getString(
            R.string.online_call_in_progress,
            durationSeconds.formatMinutesAndSeconds()
        )
        else -> null
    }
}
