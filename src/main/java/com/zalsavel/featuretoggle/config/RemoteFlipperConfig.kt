/*
 * Serves feature states from Firebase Remote Config and falls back to the local defaults until
 * fetched values are activated. On construction it registers LocalFlipperConfig.features as
 * defaults and applies the fetch settings. Once the settings task completes, it starts a fetch and
 * activation, and later lookups read whatever values are active at that moment.
 */
package com.zalsavel.featuretoggle.config

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.redmadrobot.flipper.Feature
import com.redmadrobot.flipper.config.FlipperConfig
import kotlin.LazyThreadSafetyMode
import kotlin.Lazy

/**
 * Реализация [FlipperConfig] при помощи Firebase Remote Config. Обертка над LocalFlipperConfig,
 * значения по умолчанию берутся из него.
 */
class RemoteFlipperConfig(private val localConfig: LocalFlipperConfig) : FlipperConfig {

    /**
     * NONE adds no locking. The init block reads this during construction, so the instance is
     * obtained then.
     */
    private val remoteConfigLazy: Lazy<FirebaseRemoteConfig> = lazy(LazyThreadSafetyMode.NONE) { Firebase.remoteConfig }
    private val remoteConfig: FirebaseRemoteConfig by remoteConfigLazy

    private val settingsLazy: Lazy<FirebaseRemoteConfigSettings> = lazy(LazyThreadSafetyMode.NONE) {
        remoteConfigSettings {
            // A fetch made within this many seconds of the previous one is served from the cache
            // instead of the network.
            minimumFetchIntervalInSeconds = INTERVAL_SECONDS
            fetchTimeoutInSeconds = TIMEOUT_SECONDS
        }
    }
    private val settings: FirebaseRemoteConfigSettings by settingsLazy

    init {
        // Ids that are missing from the remote values fall back to these defaults.
        remoteConfig.setDefaultsAsync(localConfig.features)
        // The complete listener fires whether applying the settings succeeded or failed, so a
        // fetch is attempted in either case.
        remoteConfig.setConfigSettingsAsync(settings).addOnCompleteListener { task ->
            activateFetched(remoteConfig, task)
        }
    }

    private fun activateFetched(remoteConfig: FirebaseRemoteConfig, task: Task<Void>) {
        // The returned task is not observed. Fetched values reach getBoolean only after activation
        // finishes.
        remoteConfig.fetchAndActivate()
    }

    /**
     * Returns the active remote value, or else the localConfig default, or else false for an id
     * found in neither.
     */
    override fun featureIsEnabled(feature: Feature): Boolean = remoteConfig.getBoolean(feature.id)
}
