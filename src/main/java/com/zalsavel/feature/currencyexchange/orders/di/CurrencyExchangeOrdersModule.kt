/*
 * Toothpick module that binds the CurrencyExchangeOrdersFeature interface to
 * CurrencyExchangeOrdersFeatureImpl, so injecting the interface yields that class.
 */
package com.zalsavel.feature.currencyexchange.orders.di

import com.zalsavel.feature.api.currencyexchange.CurrencyExchangeOrdersFeature
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CurrencyExchangeOrdersModule : Module() {
    init {
        bind(CurrencyExchangeOrdersFeature::class).toClass(CurrencyExchangeOrdersFeatureImpl::class)
    }
}
