/*
 * Timing limits for Firebase Remote Config fetches, in seconds.
 */
package com.zalsavel.featuretoggle.config

internal const val TIMEOUT_SECONDS = 60L
internal const val INTERVAL_SECONDS = 3600L
