/*
 * Keeps the country list and the currently selected country in session memory and exposes both as
 * observables. The list goes through a reactive cache keyed by country code, while the selection
 * is pushed straight to a subject that the selected stream exposes.
 */
package com.zalsavel.feature.data.storage.countryselection

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.publishSubject
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.countryselection.Country
import io.reactivex.Observable
import javax.inject.Inject

class CountriesInMemoryStorage @Inject constructor(memory: SessionMemory) : CountriesStorage {

    private val countriesCache by memory.reactiveCache<Country>()
    override val live: Observable<List<Country>> get() = countriesCache.allLive
    /**
     * Keys are built with associateBy, so countries sharing a code collapse into one entry and the
     * last one in the list wins.
     */
    override fun set(countries: List<Country>) = countriesCache.replaceAll(countries.associateBy(Country::code))

    private val selectedCountry by memory.publishSubject<Country>()
    override val selected: Observable<Country> get() = selectedCountry
    /**
     * Each call emits the country to current subscribers of selected; no separate field holds the
     * latest selection.
     */
    override fun setSelected(country: Country) = selectedCountry.onNext(country)
}
