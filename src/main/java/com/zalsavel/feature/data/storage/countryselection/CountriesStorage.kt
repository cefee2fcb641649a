/*
 * Contract for a country store: a replaceable list and one selected country, each observed as a
 * stream.
 */
package com.zalsavel.feature.data.storage.countryselection

import com.zalsavel.domain.entity.countryselection.Country
import io.reactivex.Observable

interface CountriesStorage {

    val live: Observable<List<Country>>
    fun set(countries: List<Country>)

    val selected: Observable<Country>
    fun setSelected(country: Country)
}
