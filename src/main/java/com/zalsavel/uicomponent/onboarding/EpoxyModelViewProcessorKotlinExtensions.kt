package com.zalsavel.uicomponent.onboarding

import com.airbnb.epoxy.ModelCollector

/**
 * Generated method to make calls to a model easier from within a [ModelCollector]
 */
inline fun ModelCollector.progressBarView(
    modelInitializer: ProgressBarViewModelBuilder.() -> Unit
) = add(ProgressBarViewModel_().apply(modelInitializer))
