/*
 * Declares the module-internal key string KEY_UPDATE, whose value equals its name.
 */
package com.zalsavel.feature.spendbonuses.presentation

internal const val KEY_UPDATE = "KEY_UPDATE"
