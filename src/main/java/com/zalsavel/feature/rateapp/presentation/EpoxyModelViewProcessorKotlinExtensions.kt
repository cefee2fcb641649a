package com.zalsavel.feature.rateapp.presentation

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy view model for rate slider.
 */
public inline fun ModelCollector.rateAppSlideView(modelInitializer: RateAppSlideViewModelBuilder.() -> Unit) {
    // The initializer runs before add, so the collector always receives a fully configured model.
    add(RateAppSlideViewModel_().apply { modelInitializer() })
}

/**
 * Epoxy view model for new slider menu design.
 */
public inline fun ModelCollector.rateAppSlideViewNewDesign(
    modelInitializer: RateAppSlideViewNewDesignModelBuilder.() -> Unit
) {
    add(RateAppSlideViewNewDesignModel_().apply { modelInitializer() })
}
