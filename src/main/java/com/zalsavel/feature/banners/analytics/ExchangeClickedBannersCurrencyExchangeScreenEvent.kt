/*
 * Reports the exchange banner click as an AppsFlyer event with an empty parameter map.
 */
package com.zalsavel.feature.banners.analytics

import com.zalsavel.analytics.api.entity.AppsFlyerEvent

internal class ExchangeClickedBannersCurrencyExchangeScreenEvent : AppsFlyerEvent(
    "exchange_banner",
    mapOf()
)
