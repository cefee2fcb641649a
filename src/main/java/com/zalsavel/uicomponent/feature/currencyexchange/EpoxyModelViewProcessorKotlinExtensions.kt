/*
 * Provides DSL helpers that add the three currency-exchange view models to an Epoxy model
 * collector.
 */
package com.zalsavel.uicomponent.feature.currencyexchange

import com.airbnb.epoxy.ModelCollector

/**
 * Each helper creates a fresh generated model, applies the caller's lambda to it, then adds it.
 */
inline fun ModelCollector.currencyRateItemView(crossinline modelInitializer: CurrencyRateItemViewModelBuilder.() -> Unit) =
    add(CurrencyRateItemViewModel_().apply { modelInitializer() })

inline fun ModelCollector.exchangeOrderSectionView(crossinline modelInitializer: ExchangeOrderSectionViewModelBuilder.() -> Unit) =
    add(ExchangeOrderSectionViewModel_().apply { modelInitializer() })

inline fun ModelCollector.openDepositView(crossinline modelInitializer: OpenDepositViewModelBuilder.() -> Unit) =
    add(OpenDepositViewModel_().apply { modelInitializer() })
