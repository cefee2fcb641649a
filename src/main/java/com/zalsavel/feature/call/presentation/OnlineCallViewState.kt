/*
 * Snapshot the call screen renders; the description is null initially, before any call-state
 * update.
 */
package com.zalsavel.feature.call.presentation

data class OnlineCallViewState(
    val callStateDescription: String?,
    val isMicrophoneMuted: Boolean,
    val isSpeakerOn: Boolean
)
