package com.zalsavel.feature.call.presentation

import com.zalsavel.base.presentation.viewmodel.Event

/**
 * Event asking the fragment to flip the device's microphone mute setting.
 */
object ToggleMicrophoneMuteEvent : Event
