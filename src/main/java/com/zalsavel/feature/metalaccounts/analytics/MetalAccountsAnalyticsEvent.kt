/*
 * Defines the analytics events of the metal accounts feature, currently a single click event.
 */
package com.zalsavel.feature.metalaccounts.analytics

sealed class MetalAccountsAnalyticsEvent {
    object Clicked : MetalAccountsAnalyticsEvent()
}
