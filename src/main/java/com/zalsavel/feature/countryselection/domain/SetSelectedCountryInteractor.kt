/*
 * Records the chosen country by writing it straight to the storage, synchronously on the caller's
 * thread and with no scheduler involved.
 */
package com.zalsavel.feature.countryselection.domain

import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.feature.data.storage.countryselection.CountriesStorage
import javax.inject.Inject

class SetSelectedCountryInteractor @Inject constructor(
    private val countriesStorage: CountriesStorage
) {
    operator fun invoke(country: Country) {
        countriesStorage.setSelected(country)
    }
}
