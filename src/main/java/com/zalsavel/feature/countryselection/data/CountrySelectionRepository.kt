/*
 * Contract for observing the country list and recording which country is selected.
 */
package com.zalsavel.feature.countryselection.data

import com.zalsavel.domain.entity.countryselection.Country
import io.reactivex.Observable

interface CountrySelectionRepository {
    fun getCountries(): Observable<List<Country>>
    fun setSelected(country: Country)
}
