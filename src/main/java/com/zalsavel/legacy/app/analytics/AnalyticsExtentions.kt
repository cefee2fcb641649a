package com.zalsavel.legacy.app.analytics

import com.redmadrobot.freud.Freud

fun Freud.sendAmplitude(eventName: String, params: Map<String, Any?>) {
    this.sendInclude(eventName, params, AnalyticsTag.AMPLITUDE.tag)
}

/**
 * Sends with the AppMetrica tag; sendAmplitude does the same with the Amplitude tag.
 */
fun Freud.sendDefault(eventName: String, params: Map<String, Any?>) {
    this.sendInclude(eventName, params, AnalyticsTag.YANDEX_APPMETRICA.tag)
}
