package com.zalsavel.feature.rtm.presentation.intro.view

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a [RtmIntroSlideView] model to this collector.
 *
 * @param modelInitializer The [RtmIntroSlideViewModelBuilder] block which is used to initialize the model.
 */
public inline fun ModelCollector.rtmIntroSlideView(modelInitializer: RtmIntroSlideViewModelBuilder.() -> Unit) {
    // The initializer runs on a fresh model before it is added, so each call adds one model.
    add(RtmIntroSlideViewModel_().apply(modelInitializer))
}
