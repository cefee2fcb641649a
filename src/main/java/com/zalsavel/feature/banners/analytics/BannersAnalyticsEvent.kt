/*
 * A closed set of banner analytics events, each mapped by BannersAnalyticsSender to one reporting
 * call.
 */
package com.zalsavel.feature.banners.analytics

sealed class BannersAnalyticsEvent {

    /**
     * This is the only event that carries data: the clicked banner's text.
     */
    data class Clicked(
        val bannerText: String
    ) : BannersAnalyticsEvent()

    object BecameVisible : BannersAnalyticsEvent()
    object Loaded : BannersAnalyticsEvent()
    object LinkDialogAccepted : BannersAnalyticsEvent()
    object LinkDialogDismissed : BannersAnalyticsEvent()
    object Swiped : BannersAnalyticsEvent()

    object ExchangeClickedBannersCurrencyExchangeScreen : BannersAnalyticsEvent()
}
