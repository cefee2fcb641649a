package com.zalsavel.featuretoggle.config

import android.content.Context
import android.content.SharedPreferences
import com.redmadrobot.flipper.Feature
import com.redmadrobot.flipper.config.FlipperConfig

/**
 * [FlipperConfig] implementation for debug builds. Allows you to redefine state of [Feature] in runtime.
 *
 * When cheching feature's state it first looks in own preferences to find a value, if value is not exists
 * in own preferences it asks the [delegate] [FlipperConfig].
 *
 * @param context   Android Context instance
 * @param config    [FlipperConfig] implementation that will used as a delegate
 */
class DebugFlipperConfig(context: Context, config: FlipperConfig) : FlipperConfig {

    private val delegate: FlipperConfig = config

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFS_CUSTOM_FLIPPER_CONFIG, Context.MODE_PRIVATE)

    override fun featureIsEnabled(feature: Feature): Boolean = with(preferences) {
        // The contains check lets a stored false override a delegate that returns true;
        // getBoolean's false default alone could not tell "overridden to false" from "never set".
        if(contains(feature.id)) {
            getBoolean(feature.id, false)
        } else {
            delegate.featureIsEnabled(feature)
        }
    }

    /**
     * Persists (in it's own prefs) {name, state} pairs
     */
    fun setFeatures(features: List<Pair<Feature, Boolean>>) {
        with(preferences.edit()) {
            features.forEach {
                val (feature, state) = it
                putBoolean(feature.id, state)
            }
            // All pairs are written in one batch; apply() updates the in-memory preferences at
            // once and writes to disk in the background. If a feature appears twice in the list,
            // its last pair wins.
            apply()
        }
    }
}
