/*
 * Analytics back ends an entity can target through its analyticsTypes.
 */
package com.zalsavel.analytics.api

enum class AnalyticsType {
    AppsFlyer,
    YandexAppmetrica,
    Amplitude
}
