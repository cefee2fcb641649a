/*
 * AppsFlyer event named exchange_all_courses with an empty parameter map.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics.event

import com.zalsavel.analytics.api.entity.AppsFlyerEvent

class ExchangeRatesOpenedEvent : AppsFlyerEvent("exchange_all_courses", emptyMap())
