/*
 * Analytics handler for this screen, callable as a plain function of one event.
 */
package com.zalsavel.feature.user.tariffsandconditions.analytics

/**
 * Extending Function1 lets callers write handler(event), which dispatches to invoke.
 */
interface TariffsAndConditionsAnalyticsHandler : Function1<TariffsAndConditionsAnalyticsEvent, Unit>
