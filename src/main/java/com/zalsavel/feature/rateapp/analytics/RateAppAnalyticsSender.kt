/*
 * Translates rate-app analytics events into calls on the shared analytics sender. Every call
 * carries the main event source and the screen name MainScreenFragment.
 */
package com.zalsavel.feature.rateapp.analytics

import com.zalsavel.legacy.app.analytics.AnalyticsSender
import javax.inject.Inject

internal class RateAppAnalyticsSender @Inject constructor(
    private val analyticsSender: AnalyticsSender
) : RateAppAnalyticsHandler {
    override fun invoke(event: RateAppAnalyticsEvent) {
        when (event) {
            RateAppAnalyticsEvent.SlideShown -> {
                analyticsSender.onRateRequestShowed(eventSource, "MainScreenFragment")
            }
            RateAppAnalyticsEvent.LikeDialogOpened -> {
                analyticsSender.onShowLikeDialog(eventSource, "MainScreenFragment")
            }
            RateAppAnalyticsEvent.DislikeDialogOpened -> {
                analyticsSender.onShowDislikeDialog(eventSource, "MainScreenFragment")
            }
            // Opening the rate flow is reported as the user liking the app.
            RateAppAnalyticsEvent.RateAppOpened -> {
                analyticsSender.onUserLike(eventSource, "MainScreenFragment")
            }
            // The email choice and the chat choice report the same dislike call, so analytics
            // cannot tell them apart.
            RateAppAnalyticsEvent.WriteEmailOpened,
            RateAppAnalyticsEvent.WriteChatOpened -> {
                analyticsSender.onUserDislike(eventSource, "MainScreenFragment")
            }
        }
    }
}
