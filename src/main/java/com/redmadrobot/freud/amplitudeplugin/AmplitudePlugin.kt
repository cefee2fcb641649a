/*
 * Adapts the analytics plugin contract to the Amplitude SDK. A key must be set with setInitKey
 * before init, which initializes the shared Amplitude instance and, if requested beforehand,
 * enables foreground tracking. send forwards events only after init has finished, and Gson
 * converts non-empty parameter maps to JSON.
 */
package com.redmadrobot.freud.amplitudeplugin

import android.app.Application
import com.amplitude.api.Amplitude
import com.google.gson.Gson
import com.redmadrobot.freud.AnalyticsPlugin
import org.json.JSONObject

class AmplitudePlugin : AnalyticsPlugin {

    override val TAG: String = "Amplitude"

    private var initKey: String? = null

    private var foregroundTracking = false

    private val gson: Gson = Gson()
    private var initialized = false

    fun setInitKey(key: String) {
        initKey = key
    }

    fun enableForegroundTracking() {
        foregroundTracking = true
    }

    override fun init(context: Application) {
        // Throwing here leaves initialized false, so later send calls are silently dropped.
        if (initKey == null) throw IllegalStateException("Amplitude key should be set before initializing")

        Amplitude.getInstance().apply {
            initialize(context, initKey)
            if (foregroundTracking) {
                enableForegroundTracking(context)
            }
        }
        initialized = true
    }

    override fun send(eventName: String, params: Map<String, Any>?) {
        if (initialized) {
            // A null map or an empty map such as mapOf() logs the event without properties.
            if (params.isNullOrEmpty()) {
                Amplitude.getInstance().logEvent(eventName)
            } else {
                Amplitude.getInstance().logEvent(eventName, JSONObject(gson.toJson(params)))
            }
        }
    }
}
