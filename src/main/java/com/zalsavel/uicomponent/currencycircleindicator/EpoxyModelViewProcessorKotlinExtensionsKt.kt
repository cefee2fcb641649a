/*
 * Lets Kotlin Epoxy builders add a CurrencyIndicatorHeaderView model set up by a builder lambda.
 */
package com.zalsavel.uicomponent.currencycircleindicator

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.currencyIndicatorHeaderView(modelInitializer: CurrencyIndicatorHeaderViewModelBuilder.() -> Unit) {
    add(CurrencyIndicatorHeaderViewModel_().apply { modelInitializer() })
}
