/*
 * Builds the country selection view model over an in-memory country storage, with the SameThread
 * value passed to the interactors, and reads its view state right after each call. A counting
 * navigator records how often the screen closes itself.
 */
package com.zalsavel.feature.countryselection

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.feature.countryselection.data.CountrySelectionDataRepository
import com.zalsavel.feature.countryselection.domain.GetCountriesInteractor
import com.zalsavel.feature.countryselection.domain.GetSelectedCountryInteractor
import com.zalsavel.feature.countryselection.domain.SetSelectedCountryInteractor
import com.zalsavel.feature.countryselection.presentation.CountrySelectionViewModel
import com.zalsavel.feature.countryselection.presentation.LocalCountrySelectionNavigator
import com.zalsavel.feature.data.storage.countryselection.CountriesInMemoryStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.SameThread

/** The country picker of the transfer abroad: the list, its search and the choice. */
@RunWith(RobolectricTestRunner::class)
class CountrySelectionTest {

    private val now = SameThread
    private val storage = CountriesInMemoryStorage(SessionMemory())
    private var pops = 0
    /**
     * Lazy, so a test can fill the storage before the view model is first read and built.
     */
    private val viewModel by lazy {
        CountrySelectionViewModel(
            GetCountriesInteractor(CountrySelectionDataRepository(storage), now),
            GetSelectedCountryInteractor(storage, now),
            SetSelectedCountryInteractor(storage),
            object : LocalCountrySelectionNavigator {
                override fun pop() { pops++ }
            },
        )
    }
    private val germany = Country("DEU", "Germany")
    private val georgia = Country("GEO", "Georgia")
    private val turkey = Country("TUR", "Turkey")

    @Test
    fun `the stored countries are shown, searched by name or code, and the choice is stored`() {
        storage.set(listOf(germany, georgia, turkey))
        val chosen = storage.selected.test()

        assertEquals(listOf(germany, georgia, turkey), viewModel.viewState.value!!.countries)
        // Matching ignores case: ge finds Germany by name and Georgia by name or its GEO code, but
        // not Turkey.
        viewModel.onSearchChanged("ge")
        assertEquals(listOf(germany, georgia), viewModel.viewState.value!!.searchResults)
        viewModel.onSearchChanged("tur")
        assertEquals(listOf(turkey), viewModel.viewState.value!!.searchResults)
        viewModel.onSearchChanged("")
        // An empty query sets the results to null, not to an empty list.
        assertEquals(null, viewModel.viewState.value!!.searchResults)

        viewModel.countrySelectRequested(georgia)
        // assertValue needs exactly one emission, so the storage emitted no selection before this
        // choice.
        chosen.assertValue(georgia)
        // Choosing a country also closes the screen, exactly once.
        assertEquals(1, pops)
    }

    @Test
    fun `a country chosen elsewhere shows as the selection`() {
        storage.set(listOf(germany, turkey))
        // Reading viewModel builds it before the selection is set, so the test covers a change
        // made after construction.
        viewModel
        storage.setSelected(turkey)
        assertEquals(turkey, viewModel.viewState.value!!.selectedCountry)
    }
}
