/*
 * Lets an Epoxy model-building block add guide item or guide loading item models by configuring
 * each builder through a lambda.
 */
package com.zalsavel.feature.loyalty.presentation.views.guide

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.loyaltyGuideItemView(
    modelInitializer: LoyaltyGuideItemViewModelBuilder.() -> Unit
) {
    add(LoyaltyGuideItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.loyaltyGuideLoadingItemView(
    modelInitializer: LoyaltyGuideLoadingItemViewModelBuilder.() -> Unit
) {
    add(LoyaltyGuideLoadingItemViewModel_().apply(modelInitializer))
}
