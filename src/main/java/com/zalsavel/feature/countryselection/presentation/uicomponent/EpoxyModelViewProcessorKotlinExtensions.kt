/*
 * Lets Epoxy model-building code add a country row through a builder lambda.
 */
package com.zalsavel.feature.countryselection.presentation.uicomponent

import com.airbnb.epoxy.ModelCollector

internal fun ModelCollector.countryItemView(modelInitializer: CountryItemViewModelBuilder.() -> Unit) {
    add(CountryItemViewModel_().apply(modelInitializer))
}
