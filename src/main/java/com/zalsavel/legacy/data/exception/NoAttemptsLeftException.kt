/*
 * Unchecked error with an optional total attempt count and reason, both null by default.
 */
package com.zalsavel.legacy.data.exception

class NoAttemptsLeftException(
    val attemptsAll: Int? = null,
    val reason: String? = null
) : RuntimeException()
