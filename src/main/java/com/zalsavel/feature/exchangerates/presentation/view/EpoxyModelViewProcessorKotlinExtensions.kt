/*
 * Adds builder functions for the exchange-rate Epoxy rows. Each function creates a new model, lets
 * the caller's lambda set its props, then adds the model to the collector. Calls made inside a
 * model-building block therefore produce rows in the order they are made. The button, the rate row
 * and the header each have an old-design and a new-design variant.
 */
package com.zalsavel.feature.exchangerates.presentation.view

/**
 * The lambda runs on the model through its builder type before add, so the props it sets are
 * already in place when the model joins the collector.
 */
inline fun com.airbnb.epoxy.ModelCollector.exchangeRateButtonView(modelInitializer: com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateButtonViewModelBuilder.() -> kotlin.Unit) {
    val model = com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateButtonViewModel_()
    model.modelInitializer()
    add(model)
}

/**
 * Inline, so the configuring lambda is not allocated as an object; it keeps the same create,
 * configure, add order as above.
 */
inline fun com.airbnb.epoxy.ModelCollector.exchangeRateButtonViewNewDesign(modelInitializer: com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateButtonViewNewDesignModelBuilder.() -> kotlin.Unit) {
    val model = com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateButtonViewNewDesignModel_()
    model.modelInitializer()
    add(model)
}

/**
 * Each call makes a new model instance, so no model is reused between builds.
 */
inline fun com.airbnb.epoxy.ModelCollector.exchangeRateView(modelInitializer: com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateViewModelBuilder.() -> kotlin.Unit) {
    val model = com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateViewModel_()
    model.modelInitializer()
    add(model)
}

inline fun com.airbnb.epoxy.ModelCollector.exchangeRateViewNewDesign(modelInitializer: com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateViewNewDesignModelBuilder.() -> kotlin.Unit) {
    val model = com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateViewNewDesignModel_()
    model.modelInitializer()
    add(model)
}

inline fun com.airbnb.epoxy.ModelCollector.exchangeRatesHeaderView(modelInitializer: com.zalsavel.feature.exchangerates.presentation.view.ExchangeRatesHeaderViewModelBuilder.() -> kotlin.Unit) {
    val model = com.zalsavel.feature.exchangerates.presentation.view.ExchangeRatesHeaderViewModel_()
    model.modelInitializer()
    add(model)
}

inline fun com.airbnb.epoxy.ModelCollector.exchangeRatesHeaderViewNewDesign(modelInitializer: com.zalsavel.feature.exchangerates.presentation.view.ExchangeRatesHeaderViewNewDesignModelBuilder.() -> kotlin.Unit) {
    val model = com.zalsavel.feature.exchangerates.presentation.view.ExchangeRatesHeaderViewNewDesignModel_()
    model.modelInitializer()
    add(model)
}
