/*
 * Sealed set of analytics events for the tariffs and conditions screen.
 */
package com.zalsavel.feature.user.tariffsandconditions.analytics

sealed class TariffsAndConditionsAnalyticsEvent {

    /**
     * Singleton event with no payload, sent when the screen opens.
     */
    object ScreenOpened : TariffsAndConditionsAnalyticsEvent()
}
