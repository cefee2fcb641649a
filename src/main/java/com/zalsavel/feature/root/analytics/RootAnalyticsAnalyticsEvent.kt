/*
 * Root screen analytics events; only AppStarted carries data, the name of the starting screen.
 */
package com.zalsavel.feature.root.analytics

sealed class RootAnalyticsAnalyticsEvent {
    object MoneyOperationsOpened : RootAnalyticsAnalyticsEvent()
    object TemplatesOpened : RootAnalyticsAnalyticsEvent()

    data class AppStarted(val screen: String) : RootAnalyticsAnalyticsEvent()
}
