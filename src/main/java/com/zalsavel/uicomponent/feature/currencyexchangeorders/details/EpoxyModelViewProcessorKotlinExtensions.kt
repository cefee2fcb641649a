/*
 * Lets an Epoxy model block add a detail row by creating a generated model, configuring it through
 * the builder block, then adding it.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders.details

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.currencyExchangeOrderDetailView(
    modelInitializer: CurrencyExchangeOrderDetailViewModelBuilder.() -> Unit
) {
    add(CurrencyExchangeOrderDetailViewModel_().apply { modelInitializer() })
}
