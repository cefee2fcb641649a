/*
 * Amplitude event named exchange_metal_operations with an empty parameter map.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics.event

import com.zalsavel.analytics.api.entity.AmplitudeEvent

class ExchangeMetalOperationsOpenedEvent : AmplitudeEvent("exchange_metal_operations", emptyMap())
