/*
 * Loads the cities once, when the view model is created, and turns each result into a sectioned
 * list for the shared selection screen: a popular-cities block first, then one header per first
 * letter. All UI state lives in stateLiveData, and each callback copies and replaces it. A failed
 * load keeps the current list and only switches dataState to Error. Picking a city saves it
 * through SetSelectedCityInteractor without changing the displayed state.
 */
package com.zalsavel.feature.carddelivery.city.presentation

import androidx.lifecycle.MutableLiveData
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.R
import com.zalsavel.feature.carddelivery.city.domain.GetCitiesInteractor
import com.zalsavel.feature.carddelivery.city.domain.SetSelectedCityInteractor
import com.zalsavel.feature.selection.base.domain.SelectableData
import com.zalsavel.feature.selection.base.presentation.SelectionViewModel
import com.zalsavel.feature.selection.base.presentation.SelectionViewState
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class CardDeliveryCitySelectionViewModel @Inject constructor(
    private val args: CardDeliveryCitySelectionFragmentArgs,
    getCities: GetCitiesInteractor,
    private val setSelectedCityInteractor: SetSelectedCityInteractor,
    private val resourceReader: ResourceReader
) : SelectionViewModel<City>() {

    /**
     * Declared before the init block so that it already holds the initial state when the load
     * callbacks read and copy it.
     */
    private val stateLiveData = MutableLiveData<SelectionViewState<City>>(createInitialState())

    override val state: MutableLiveData<SelectionViewState<City>>
        get() = stateLiveData

    init {
        getCities
            .invoke()
            .subscribe(::onCitiesLoaded, ::onCitiesError)
            .autoDispose()
    }

    override fun onSelected(item: City) {
        setSelectedCityInteractor.invoke(item)
    }

    private fun createInitialState() = SelectionViewState<City>(
        dataState = LcenState.None,
        data = listOf(),
        selectedItem = null
    )

    private fun onCitiesLoaded(data: LcenState<List<City>>) {
        val oldState = stateLiveData.value
        // States without content, such as loading, map to an empty list, so those emissions clear
        // the shown items. isSelected carries over only when an item equals the previously
        // selected city.
        val allData = data.asContentOrNull().orEmpty().map {
            SelectableData.Value(
                name = it.name,
                data = it,
                isSelected = oldState?.selectedItem?.data == it
            )
        }

        val popularCityNames = listOf("Москва", "Санкт-Петербург")
        // Popular cities keep the order of the names above; only the first match per name is taken
        val allCities = popularCityNames.mapNotNull { name -> allData.find { it.name == name } }

        // Sections are keyed by the first character and sorted by char code. For example, Москва,
        // Омск and Абакан give the headers А, М and О in that order. Popular cities also stay in
        // their letter section.
        val citiesGroupedByAlphabetMap = allData
            .groupBy { it.name.first() }
            .toSortedMap()

        val items: MutableList<SelectableData<City>> = mutableListOf()
        // The popular header is added only when at least one of the listed names is present.
        if (allCities.isNotEmpty()) {
            items.add(SelectableData.Header(resourceReader.getString(R.string.selection_popular_cities)))
            items.addAll(allCities)
        }

        citiesGroupedByAlphabetMap.forEach { (char, cities) ->
            items.add(SelectableData.Header(char.toString()))
            items.addAll(cities)
        }

        this.allData = items
        // Here allData is the local list of values, not the property, so the selection is the
        // value whose fiasId equals the navigation argument, or null if none matches.
        stateLiveData.value = stateLiveData.value?.copy(
            dataState = data.mapContentUnit(),
            data = this.allData,
            selectedItem = allData.find { it.data.fiasId == args.cityFiasId }
        )
    }

    private fun onCitiesError(throwable: Throwable) {
        stateLiveData.value = stateLiveData.value
            ?.copy(dataState = LcenState.Error(throwable))
    }
}
