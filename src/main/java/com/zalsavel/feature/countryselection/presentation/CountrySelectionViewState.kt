/*
 * Screen state, where null lists mean not loaded and non-null searchResults replace countries when
 * rendered.
 */
package com.zalsavel.feature.countryselection.presentation

import com.zalsavel.domain.entity.countryselection.Country

data class CountrySelectionViewState(
    val countries: List<Country>?,
    val selectedCountry: Country?,
    val searchResults: List<Country>?,
)
