/*
 * Builds one Epoxy row per country, marks the row equal to the selected country as selected, and
 * sends taps on a row to the callback given at construction.
 */
package com.zalsavel.feature.countryselection.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.feature.countryselection.presentation.uicomponent.CountryItemViewModel_

class CountrySelectionEpoxyController(
    private val onItemSelected: (Country) -> Unit,
) : Typed2EpoxyController<List<Country>, Country>() {

    override fun buildModels(countries: List<Country>?, selectedCountry: Country?) {
        // A null list builds no rows, and row ids come from the country code, so two countries
        // sharing a code would give duplicate ids.
        countries?.forEach { country ->
            add(
                CountryItemViewModel_()
                    .id("country_${country.code}_item_view")
                    .country(country)
                    .isSelected(country == selectedCountry)
                    .selectionListener { onItemSelected(country) }
            )
        }
    }
}
