/*
 * Routes each root analytics event. Opening money operations goes to the legacy AnalyticsSender,
 * opening templates is only logged through Timber at error level, and app start reaches both the
 * legacy sender and the analytics client as a run_application AppsFlyer event.
 */
package com.zalsavel.feature.root.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.analytics.api.entity.AppsFlyerEvent
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.app.analytics.Params

import javax.inject.Inject

import timber.log.Timber

internal class RootAnalyticsSender @Inject constructor(
    private val analyticsSender: AnalyticsSender,
    private val analytics: Analytics,
) : RootAnalyticsHandler {
    override fun invoke(event: RootAnalyticsAnalyticsEvent) {
        when (event) {
            is RootAnalyticsAnalyticsEvent.MoneyOperationsOpened ->
                analyticsSender.onGoToTransfersScreen("TransfersFragment")

            is RootAnalyticsAnalyticsEvent.TemplatesOpened -> Timber.e("$event opened")

            is RootAnalyticsAnalyticsEvent.AppStarted -> {
                analyticsSender.onScreenStarted(event.screen)
                // The same screen name is reported twice: once as the legacy screen-start call,
                // and again as the parameters of this event, taken from
                // Params.create(event.screen).values.
                analytics.sendEvent(
                    AppsFlyerEvent(
                        "run_application",
                        Params.create(event.screen).values
                    )
                )
            }
        }
    }
}
