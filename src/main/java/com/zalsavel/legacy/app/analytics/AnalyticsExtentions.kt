package com.zalsavel.legacy.app.analytics

import com.redmadrobot.freud.Freud

fun Freud.sendAmplitude(eventName: String, values: Map<String, Any?>) {
    this.sendInclude(eventName, values.withoutNulls(), AnalyticsTag.AMPLITUDE.tag)
}

/**
 * Sends with the AppMetrica tag; sendAmplitude does the same with the Amplitude tag.
 */
fun Freud.sendDefault(eventName: String, values: Map<String, Any?>) {
    this.sendInclude(eventName, values.withoutNulls(), AnalyticsTag.YANDEX_APPMETRICA.tag)
}

// Freud takes no null values, so a parameter without a value is left out of the event.
@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.withoutNulls(): Map<String, Any> = filterValues { it != null } as Map<String, Any>
