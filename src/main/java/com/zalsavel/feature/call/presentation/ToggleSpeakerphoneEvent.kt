/*
 * Singleton event with no payload, so every dispatch passes the same instance.
 */
package com.zalsavel.feature.call.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ToggleSpeakerphoneEvent : Event
