/*
 * Sends analytics entities that target Amplitude to the Amplitude SDK's shared client. Events go
 * to logEvent with their params wrapped in a JSONObject. Each identity entry is turned into one
 * operation on a single Identify, where Add increments and Set assigns a user property, and the
 * result is sent in one identify call. A value of an unsupported type throws
 * UnsupportedOperationException and stops the whole identify.
 */
package com.zalsavel.analytics.engine

import android.app.Application
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import com.zalsavel.analytics.api.AnalyticsType
import com.zalsavel.analytics.api.entity.AnalyticsEntity
import com.zalsavel.analytics.api.entity.AnalyticsEvent
import com.zalsavel.analytics.api.entity.AnalyticsIdentity
import com.zalsavel.analytics.api.entity.IdentityOperation
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

internal class AmplitudeAnalyticsEngine @Inject constructor(
    private val applicationContext: Application
) : AnalyticsEngine {

    /**
     * The client is looked up on every access instead of being stored, so each call uses
     * Amplitude's default instance.
     */
    private val client: AmplitudeClient
        get() = Amplitude.getInstance()

    override fun canSend(entity: AnalyticsEntity): Boolean {
        return entity.analyticsTypes.contains(AnalyticsType.Amplitude)
    }

    override fun initialize() {
        client.enableForegroundTracking(applicationContext)
    }

    override fun sendEvent(event: AnalyticsEvent) {
        client.logEvent(event.name, JSONObject(event.params))
    }

    override fun sendIdentify(identify: AnalyticsIdentity) {
        val identifyObj = Identify()
        identify.params.forEach {
            identifyObj.applyIdentityOperation(it.key, it.value)
        }
        client.identify(identifyObj)
    }

    override fun setUserId(userId: String?) {
        client.setUserId(userId)
    }

    private fun Identify.applyIdentityOperation(name: String, value: IdentityOperation) {
        when(value) {
            is IdentityOperation.Add -> addIntProperty(name, value.value)
            is IdentityOperation.Set -> setUserProperty(name, value.value)
        }
    }

    /**
     * Only Int, Long, Double, String, Boolean and JSONArray are accepted; a Float or List throws,
     * and a null value reaches the else branch where the !! throws a NullPointerException.
     */
    private fun Identify.setUserProperty(name: String, value: Any?) {
        when (value) {
            is Int -> set(name, value)
            is Long -> set(name, value)
            is Double -> set(name, value)
            is String -> set(name, value)
            is Boolean -> set(name, value)
            is JSONArray -> set(name, value)
            else -> throw UnsupportedOperationException("Invalid class type ${value!!::class.java} for user property value")
        }
    }

    /**
     * Only Int increments are accepted, so an Add carrying 1L throws; a null value throws a
     * NullPointerException from the !!.
     */
    private fun Identify.addIntProperty(name: String, value: Any?) {
        if (value !is Int) {
            throw UnsupportedOperationException("Invalid class type ${value!!::class.java} for user property value")
        }
        add(name, value)
    }
}
