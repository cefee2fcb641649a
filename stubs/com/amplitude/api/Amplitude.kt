// Stand-in for the Amplitude Android SDK (not served): an analytics service, not rebuilt. The client
// keeps what the app logs in memory instead of sending it anywhere.
package com.amplitude.api

import android.app.Application
import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

object Amplitude {
    private val instance = AmplitudeClient()

    @JvmStatic
    fun getInstance(): AmplitudeClient = instance
}

class AmplitudeClient {
    var userId: String? = null
        private set
    val events = mutableListOf<Pair<String, JSONObject?>>()
    val userProperties = JSONObject()
    private var initialized = false

    fun initialize(context: Context, apiKey: String?): AmplitudeClient = apply { initialized = apiKey != null }

    /**
     * Registers no activity lifecycle callbacks, so no sessions are tracked, unlike the SDK.
     */
    fun enableForegroundTracking(application: Application): AmplitudeClient = this

    fun logEvent(eventType: String) = logEvent(eventType, null)

    fun logEvent(eventType: String, eventProperties: JSONObject?) {
        if (initialized) events += eventType to eventProperties
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    /**
     * Applies even before initialize, unlike logEvent here; in the SDK an identify is an event and
     * is dropped alike.
     */
    fun identify(identify: Identify) {
        identify.applyTo(userProperties)
    }
}

class Identify {
    private val operations = mutableListOf<(JSONObject) -> Unit>()

    fun add(property: String, value: Int): Identify = add(property, value.toDouble())

    fun add(property: String, value: Double): Identify = apply {
        operations += { it.put(property, it.optDouble(property, 0.0) + value) }
    }

    /** A number given as text; text that is no number is left out. */
    fun add(property: String, value: String): Identify =
        value.replace(',', '.').toDoubleOrNull()?.let { add(property, it) } ?: this

    fun set(property: String, value: Int): Identify = put(property, value)
    fun set(property: String, value: Long): Identify = put(property, value)
    fun set(property: String, value: Double): Identify = put(property, value)
    fun set(property: String, value: String): Identify = put(property, value)
    fun set(property: String, value: Boolean): Identify = put(property, value)
    fun set(property: String, value: JSONArray): Identify = put(property, value)

    private fun put(property: String, value: Any): Identify = apply { operations += { it.put(property, value) } }

    internal fun applyTo(properties: JSONObject) = operations.forEach { it(properties) }
}
