/*
 * Holds the default ten-second refresh delay used when polling preferential exchange rates.
 */
package com.zalsavel.feature.internaltransfer.domain

internal const val DEFAULT_REFRESH_TIME_MILLISECONDS = 10_000L
