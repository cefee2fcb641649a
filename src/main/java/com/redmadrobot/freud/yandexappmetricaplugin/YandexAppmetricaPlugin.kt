package com.redmadrobot.freud.yandexappmetricaplugin

import android.app.Application
import com.redmadrobot.freud.AnalyticsPlugin
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

/**
 * Analytics plugin which reports events to [YandexMetrica].
 */
class YandexAppmetricaPlugin: AnalyticsPlugin {
    override val TAG: String = "YandexAppmetrica"

    private var initialized = false
    private var activityAutoTracking = false
    private var config: YandexMetricaConfig? = null

    /**
     * Set whether the tracking of Activities should be enabled.
     * Activity auto tracking is turned on in [init], so this method has to be called before it.
     */
    fun enableActivityAutoTracking() {
        activityAutoTracking = true
    }

    override fun init(context: Application) {
        // Copied to a local so the null check smart-casts; the mutable property itself cannot be
        // smart-cast.
        val config = config
        // A key must be set with setInitKey or setInitParams before init, or this throws.
        if (config == null) {
            throw IllegalStateException("Appmetrica key should be set before initializing")
        }
        YandexMetrica.activate(context, config)
        // Only checked here, so enabling auto tracking after init has no effect.
        if (activityAutoTracking) { YandexMetrica.enableActivityAutoTracking(context) }
        initialized = true
    }

    override fun send(eventName: String, params: Map<String, Any>?) {
        // Events sent before init are dropped, not queued.
        if (initialized) {
            // Null or empty params use the name-only overload.
            if (params.isNullOrEmpty()) {
                YandexMetrica.reportEvent(eventName)
            } else {
                YandexMetrica.reportEvent(eventName, params)
            }
        }
    }

    /**
     * Set API key to initialize YandexAppmetrica SDK.
     * @param key Api key to access YandexAppmetrica.
     * This call configures the service with default [YandexMetricaConfig] parameters.
     * For more customization use [setInitParams].
     */
    fun setInitKey(key: String) {
        setInitParams(key) {}
    }

    /**
     * Set API key to initialize YandexAppmetrica SDK.
     * @param key Api key to access YandexAppmetrica.
     * @param initBlock Extra initialization options.
     *
     * For example:
     * ```
     * plugin.setInitParams("some-api-key") {
     *     withLocationTracking(true)
     * }
     * ```
     */
    fun setInitParams(key: String, initBlock: YandexMetricaConfig.Builder.() -> Unit) {
        val configBuilder = YandexMetricaConfig.newConfigBuilder(key)
        initBlock(configBuilder)
        // Each call replaces the previous config; calling this after init does not reconfigure the
        // already activated SDK.
        config = configBuilder.build()
    }
}
