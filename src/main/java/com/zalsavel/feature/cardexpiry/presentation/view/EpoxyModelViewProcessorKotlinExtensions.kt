/*
 * Extensions on Epoxy's ModelCollector that each create one generated slide-view model, let the
 * caller configure it through its builder and add it.
 */
package com.zalsavel.feature.cardexpiry.presentation.view

import com.airbnb.epoxy.ModelCollector

@Suppress("Unused")
fun ModelCollector.cardExpirySlideView(
    modelInitializer: CardExpirySlideViewModelBuilder.() -> Unit
) {
    // The initializer runs on the new model before add, so the collector receives it already
    // configured.
    add(
        CardExpirySlideViewModel_()
            .apply(modelInitializer)
    )
}

@Suppress("Unused")
fun ModelCollector.cardExpirySlideViewNewDesign(
    modelInitializer: CardExpirySlideViewNewDesignModelBuilder.() -> Unit
) {
    add(
        CardExpirySlideViewNewDesignModel_()
            .apply(modelInitializer)
    )
}
