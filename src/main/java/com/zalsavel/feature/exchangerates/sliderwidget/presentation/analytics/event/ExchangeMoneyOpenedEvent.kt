/*
 * AppsFlyer event named exchange_currency_section that carries no parameters.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics.event

import com.zalsavel.analytics.api.entity.AppsFlyerEvent

class ExchangeMoneyOpenedEvent : AppsFlyerEvent("exchange_currency_section", emptyMap())
