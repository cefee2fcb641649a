package com.zalsavel.feature.rtm.presentation.slider

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a [RtmSlideView] model to this collector.
 *
 * @param modelInitializer The [RtmSlideViewModelBuilder] block which is used to initialize the model.
 */
public inline fun ModelCollector.rtmSlideView(modelInitializer: RtmSlideViewModelBuilder.() -> Unit) {
    // The initializer configures a new model, and then that one model is added.
    add(RtmSlideViewModel_().apply(modelInitializer))
}
