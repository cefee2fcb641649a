/*
 * Lets Epoxy builder code add a CountrySelectionViewModel_ set up by the given initializer block.
 */
package com.zalsavel.feature.worldwidetransfer.presentation.uicomponent

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.countrySelectionView(modelInitializer: CountrySelectionViewModelBuilder.() -> Unit) {
    add(CountrySelectionViewModel_().apply(modelInitializer))
}
