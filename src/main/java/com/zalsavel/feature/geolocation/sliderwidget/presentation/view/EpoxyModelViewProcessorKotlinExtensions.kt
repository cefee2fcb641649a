/*
 * Kotlin DSL helpers that let Epoxy model-building code add either slide view by configuring its
 * model inside a lambda.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation.view

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
fun ModelCollector.geolocationSlideView(modelInitializer: GeolocationSlideViewModelBuilder.() -> Unit) {
    // The initializer runs on a fresh model instance before that model is added to the collector.
    add(GeolocationSlideViewModel_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.geolocationSlideViewNewDesign(modelInitializer: GeolocationSlideViewNewDesignModelBuilder.() -> Unit) {
    add(GeolocationSlideViewNewDesignModel_().apply(modelInitializer))
}
