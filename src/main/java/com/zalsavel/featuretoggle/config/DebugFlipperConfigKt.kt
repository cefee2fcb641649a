/*
 * Names the SharedPreferences file that holds debug feature-state overrides.
 */
package com.zalsavel.featuretoggle.config

internal const val PREFS_CUSTOM_FLIPPER_CONFIG = "prefs.custom_flipper_config"
