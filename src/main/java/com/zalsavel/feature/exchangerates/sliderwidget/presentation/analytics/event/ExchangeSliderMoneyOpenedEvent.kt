/*
 * AppsFlyer event named exchange_currency_main, sent with no parameters.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics.event

import com.zalsavel.analytics.api.entity.AppsFlyerEvent

class ExchangeSliderMoneyOpenedEvent : AppsFlyerEvent("exchange_currency_main", emptyMap())
