/*
 * Adds one FAQ row to an Epoxy collector after the builder block configures its model.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders.faq

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.faqView(
    modelInitializer: FaqViewModelBuilder.() -> Unit
) {
    add(FaqViewModel_().apply { modelInitializer() })
}
