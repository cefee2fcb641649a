package com.zalsavel.uicomponent.showcase.view

import com.airbnb.epoxy.ModelCollector

/*
 * Kotlin extensions that build the Epoxy models of the custom views annotated with @ModelView
 * and add them to a ModelCollector.
 */

fun ModelCollector.amountRangeLimitsView(modelInitializer: AmountRangeLimitsViewModelBuilder.() -> Unit) {
    // Each call builds a fresh generated model, applies the initializer to it, and adds it to the
    // collector.
    add(AmountRangeLimitsViewModel_().apply(modelInitializer))
}
fun ModelCollector.cardAdvantageView(modelInitializer: CardAdvantageViewModelBuilder.() -> Unit) {
    add(CardAdvantageViewModel_().apply(modelInitializer))
}
fun ModelCollector.infoBlockMessageView(modelInitializer: InfoBlockMessageViewModelBuilder.() -> Unit) {
    add(InfoBlockMessageViewModel_().apply(modelInitializer))
}
