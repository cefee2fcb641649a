/*
 * Tag strings that pick which analytics backend receives an event.
 */
package com.zalsavel.legacy.app.analytics

enum class AnalyticsTag(val tag: String) {

    YANDEX_APPMETRICA("YandexAppmetrica"),
    AMPLITUDE("Amplitude"),
}
