/*
 * Registers Toothpick bindings from the public exchange-rates feature interface and the screen
 * analytics handler interface to their implementations, so any scope installing this module
 * resolves them by interface.
 */
package com.zalsavel.feature.exchangerates.di

import com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature
import com.zalsavel.feature.exchangerates.ExchangeRatesFeatureImpl
import com.zalsavel.feature.exchangerates.presentation.ExchangeRatesAnalyticsHandler
import com.zalsavel.feature.exchangerates.presentation.analytic.ExchangeRatesAnalyticsHandlerImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ExchangeRatesFeatureModule : Module() {
    init {
        bind(ExchangeRatesFeature::class).toClass(ExchangeRatesFeatureImpl::class)

        bind<ExchangeRatesAnalyticsHandler>()
            .toClass<ExchangeRatesAnalyticsHandlerImpl>()
    }
}
