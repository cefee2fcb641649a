/*
 * Adds Context helpers: an audio manager lookup that yields null instead of failing the cast, and
 * a check that scans the running services for the call service class.
 */
package com.zalsavel.library.call.util

import android.app.ActivityManager
import android.content.Context
import android.media.AudioManager
import com.zalsavel.library.call.service.DalnoriaOnlineCallService

/**
 * Get value from [Context] gracefully.
 */
inline val Context.audioManager: AudioManager? get() = getSystemService(Context.AUDIO_SERVICE) as? AudioManager

/**
 * Find if service is currently running
 */
@Suppress("DEPRECATION")
fun Context.isCallServiceRunning(): Boolean = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
    .getRunningServices(Integer.MAX_VALUE)
    .any {
        // Matches on the fully qualified class name, so any running instance of that class counts.
        it.service.className == DalnoriaOnlineCallService::class.java.name
    }
