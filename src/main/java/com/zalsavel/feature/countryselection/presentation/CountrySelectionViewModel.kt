/*
 * Holds the country selection state in LiveData and fills it from two interactor streams started
 * at construction. Search text filters the loaded countries into searchResults. Selecting a
 * country stores it through the interactor and pops back. Every change replaces state with a copy
 * through the delegate over stateLiveData.
 */
package com.zalsavel.feature.countryselection.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.feature.countryselection.domain.GetCountriesInteractor
import com.zalsavel.feature.countryselection.domain.GetSelectedCountryInteractor
import com.zalsavel.feature.countryselection.domain.SetSelectedCountryInteractor
import timber.log.Timber
import javax.inject.Inject

class CountrySelectionViewModel @Inject constructor(
    getCountries: GetCountriesInteractor,
    getSelectedCountry: GetSelectedCountryInteractor,
    private val setSelectedCountry: SetSelectedCountryInteractor,
    private val navigator: LocalCountrySelectionNavigator,
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    private var state by stateLiveData.delegate()

    init {
        // Errors are only logged, so a failed load leaves countries null and the list empty.
        getCountries()
            .subscribe(
                { state = state.copy(countries = it) },
                { Timber.e(it) }
            )
            .autoDispose()
        getSelectedCountry()
            .subscribe(
                { state = state.copy(selectedCountry = it) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun filterCountries(searchString: String) {
        state = state.copy(
            searchResults = if (searchString.isNotEmpty()) {
                // Matches the name or code ignoring case, so "DE" matches code "de". Before
                // countries load, this gives null, which renders as no search.
                state.countries?.filter {
                    it.name.contains(searchString, ignoreCase = true) ||
                        it.code.contains(searchString, ignoreCase = true)
                }
            } else {
                // An empty query resets searchResults to null, bringing back the full list.
                null
            }
        )
    }

    fun countrySelectRequested(country: Country) {
        clearSubscriptions()
        setSelectedCountry.invoke(country)
        navigator.pop()
    }

    val viewState: LiveData<CountrySelectionViewState>
        get() = stateLiveData

    fun onSearchChanged(searchString: String) {
        filterCountries(searchString)
    }

    private fun createInitialState(): CountrySelectionViewState {
        return CountrySelectionViewState(
            countries = null,
            selectedCountry = null,
            searchResults = null,
        )
    }
}
