/*
 * Serves the country list and the selection by passing both calls straight to the injected
 * storage, with no caching, threading or mapping of its own.
 */
package com.zalsavel.feature.countryselection.data

import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.feature.data.storage.countryselection.CountriesStorage
import io.reactivex.Observable
import javax.inject.Inject

class CountrySelectionDataRepository @Inject constructor(
    private val countriesStorage: CountriesStorage
) : CountrySelectionRepository {

    override fun getCountries(): Observable<List<Country>> = countriesStorage.live

    override fun setSelected(country: Country) = countriesStorage.setSelected(country)
}
