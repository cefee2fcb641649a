/*
 * Routes each banner analytics event to a reporting call. The six slider and dialog events go to
 * the legacy AnalyticsSender, tagged with the fixed screen name "MainScreenFragment". The exchange
 * banner click goes to Analytics as its own event object.
 */
package com.zalsavel.feature.banners.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import javax.inject.Inject

class BannersAnalyticsSender @Inject constructor(
    private val analyticsSender: AnalyticsSender,
    private val analytics: Analytics
) : BannersAnalyticsHandler {
    override fun invoke(event: BannersAnalyticsEvent) {
        // Each new BannersAnalyticsEvent subclass needs its own branch here before it is reported.
        when (event) {
            is BannersAnalyticsEvent.Clicked -> analyticsSender.onBannerClick(
                event.bannerText,
                "MainScreenFragment"
            )
            BannersAnalyticsEvent.BecameVisible -> analyticsSender.onUserScrollDownToBanner(
                "MainScreenFragment"
            )
            BannersAnalyticsEvent.Loaded -> analyticsSender.bannersLoaded(
                "MainScreenFragment"
            )
            BannersAnalyticsEvent.LinkDialogAccepted -> analyticsSender.onBannerLinkDialogYesButtonClick(
                "MainScreenFragment"
            )
            BannersAnalyticsEvent.LinkDialogDismissed -> analyticsSender.onBannerLinkDialogNoButtonClick(
                "MainScreenFragment"
            )
            BannersAnalyticsEvent.Swiped -> analyticsSender.onBannerSliderSwipe(
                "MainScreenFragment"
            )

            // This event skips the legacy sender and sends a fresh event object through Analytics,
            // with no screen name.
            BannersAnalyticsEvent.ExchangeClickedBannersCurrencyExchangeScreen -> analytics.sendEvent(
                ExchangeClickedBannersCurrencyExchangeScreenEvent()
            )
        }
    }
}
