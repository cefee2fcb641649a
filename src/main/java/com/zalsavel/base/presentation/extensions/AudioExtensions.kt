/*
 * Reads, toggles and resets microphone mute and speakerphone through the system AudioManager. When
 * the service is unavailable, reads report false and writes do nothing. Speakerphone counts as on
 * only while the audio mode is MODE_IN_COMMUNICATION.
 */
package com.zalsavel.base.presentation.extensions

import android.content.Context
import android.media.AudioManager

private fun Context.getAudioManager(): AudioManager? {
    return getSystemService(Context.AUDIO_SERVICE) as? AudioManager
}

private fun Context.setMicrophoneMuteState(value: Boolean) {
    getAudioManager()?.isMicrophoneMute = value
}

private fun Context.setSpeakerphoneState(value: Boolean) {
    getAudioManager()?.let { it.mode = it.mode }
    getAudioManager()?.isSpeakerphoneOn = value
}

fun Context.isMicrophoneMuted(): Boolean {
    return getAudioManager()?.isMicrophoneMute ?: false
}

fun Context.isSpeakerphoneOn(): Boolean {
    getAudioManager()?.let { it.mode = it.mode }
    // For example, speakerphone enabled while the mode is MODE_NORMAL reports false, so
    // toggleSpeakerphone then writes true.
    return getAudioManager()?.mode == AudioManager.MODE_IN_COMMUNICATION && getAudioManager()?.isSpeakerphoneOn ?: false
}

fun Context.resetAudioSettings() {
    setMicrophoneMuteState(false)
    setSpeakerphoneState(false)
}

fun Context.toggleMicrophoneMute() {
    getAudioManager()?.isMicrophoneMute = !isMicrophoneMuted()
}

fun Context.toggleSpeakerphone() {
    getAudioManager()?.let { it.mode = it.mode }
    getAudioManager()?.isSpeakerphoneOn = !isSpeakerphoneOn()
}
