/*
 * Builder helpers for Epoxy model building: each one creates a new slide model, applies the
 * caller's lambda to set its props, and then adds the model to the ModelCollector.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.exchangeRatesSlideView(modelInitializer: ExchangeRatesSlideViewModelBuilder.() -> Unit): Unit = add(
    ExchangeRatesSlideViewModel_()
        .apply(modelInitializer)
)

inline fun ModelCollector.exchangeRatesSlideViewNewDesign(modelInitializer: ExchangeRatesSlideViewNewDesignModelBuilder.() -> Unit): Unit = add(
    ExchangeRatesSlideViewNewDesignModel_()
        .apply(modelInitializer)
)
