/*
 * Adds the three condition progress views to an Epoxy ModelCollector DSL: each function creates a
 * new generated model, runs the caller's lambda on it through the builder interface, and then adds
 * it.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.loyaltyConditionsProgressCarouselView(modelInitializer: LoyaltyConditionsProgressCarouselViewModelBuilder.() -> Unit) {
    val model = LoyaltyConditionsProgressCarouselViewModel_()
    modelInitializer(model)
    // The model is added only after the initializer has run, so the collector receives it with its
    // props already set.
    add(model)
}

fun ModelCollector.loyaltyConditionsProgressHeaderView(modelInitializer: LoyaltyConditionsProgressHeaderViewModelBuilder.() -> Unit) {
    val model = LoyaltyConditionsProgressHeaderViewModel_()
    modelInitializer(model)
    add(model)
}

fun ModelCollector.loyaltyConditionsProgressWarningView(modelInitializer: LoyaltyConditionsProgressWarningViewModelBuilder.() -> Unit) {
    val model = LoyaltyConditionsProgressWarningViewModel_()
    modelInitializer(model)
    add(model)
}
