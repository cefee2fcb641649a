/*
 * Drives the city picker. On creation it subscribes to the selected-city stream and to the city
 * list, merging both into one SelectionViewState held in LiveData. Loaded cities become a flat
 * list of headers and rows: popular cities first, then groups by first letter. Picking a row only
 * writes the city through SetSelectedCityInteractor, and the state's selectedItem changes only
 * when the selected-city stream emits.
 */
package com.zalsavel.feature.cardorderv2.cityselection.presentation

import androidx.lifecycle.MutableLiveData
import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.cityselection.domain.GetDeliverableCitiesInteractor
import com.zalsavel.feature.cardorderv2.cityselection.domain.SetSelectedCityInteractor
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedCityInteractor
import com.zalsavel.feature.selection.base.domain.SelectableData
import com.zalsavel.feature.selection.base.presentation.SelectionViewModel
import com.zalsavel.feature.selection.base.presentation.SelectionViewState
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

class CitySelectionViewModel @Inject constructor(
    getCities: GetDeliverableCitiesInteractor,
    getSelectedCity: GetSelectedCityInteractor,
    private val setSelectedCity: SetSelectedCityInteractor,
    private val resourceReader: ResourceReader
) : SelectionViewModel<City>() {

    /**
     * Starts with status None, no rows and no selection, before any stream emits.
     */
    override val state: MutableLiveData<SelectionViewState<City>> = MutableLiveData(createInitialState())

    init {
        // Row selection flags are computed from selectedItem at the moment the city list arrives.
        // Errors on this stream are only logged.
        getSelectedCity()
            .subscribe(this::onSelectedCityUpdated, Timber::e)
            .autoDispose()

        // Every emitted state rebuilds the list, including non-content ones. Stream errors go to
        // onCitiesError.
        getCities()
            .subscribe(this::onCitiesLoaded, this::onCitiesError)
            .autoDispose()
    }

    private fun createInitialState(): SelectionViewState<City> {
        return SelectionViewState(
            dataState = LcenState.None,
            data = emptyList(),
            selectedItem = null
        )
    }

    //TODO: Нижние методы используют имя свойства при копировании состояния.
    // Проблема заключается в том, чтобы не перезаписать внешние изменения модели,
    // производимые во время исполнения кода (в частности при расстановки колбеков) атомарность не соблюдается.
    // Код должен выглядеть как SelectionViewState(dataState=mapContentUnit(state), data = allData, selectedItem = currentModel?.selectedItem)
    // проверить все ViewModel в проекте

    private fun onSelectedCityUpdated(city: Optional<City>) {
        // Replaces only selectedItem and keeps data and dataState. An empty Optional clears the
        // selection. Nothing happens while state.value is null.
        state.value = state.value?.copy(
            selectedItem = city.toNullable()?.let { SelectableData.Value(it.name, it, true) }
        )
    }

    private fun onCitiesLoaded(state: LcenState<List<City>>) {
        val currentModel = this@CitySelectionViewModel.state.value
        // Non-content states yield an empty list, so allData is emptied while loading.
        val cities = state.asContentOrNull() ?: emptyList()
        val selectedCity = currentModel?.selectedItem?.data
        // The selected flag relies on City equality with the current selection.
        val selectableData = cities.map { SelectableData.Value(it.name, it, selectedCity == it) }

        // Popular cities are matched by exact name and kept in this fixed order, and names not
        // found are dropped. Matched rows appear again in their letter group.
        val popularCitiesData = listOf("Москва", "Санкт-Петербург")
            .mapNotNull { cityName -> selectableData.firstOrNull { it.name == cityName } }
        // Within a letter, rows keep source order, and letters are sorted by Char code. An empty
        // city name would make first() throw.
        val regularCities = selectableData.groupBy { it.name.first() }.toSortedMap()

        // Example: Казань, Москва, Омск gives popular header, Москва, К, Казань, М, Москва, О,
        // Омск.
        allData = mutableListOf<SelectableData<City>>().apply {
            if (popularCitiesData.isNotEmpty()) {
                add(SelectableData.Header(resourceReader.getString(R.string.selection_popular_cities)))
                addAll(popularCitiesData)
            }

            regularCities.forEach { (firstLetter, cities) ->
                add(SelectableData.Header(firstLetter.toString()))
                addAll(cities)
            }
        }

        // TODO: fix state value reset
        this@CitySelectionViewModel.state.value =
            this@CitySelectionViewModel.state.value?.copy(dataState = state.mapContentUnit(), data = allData)
    }

    /**
     * Keeps the previous rows and selection and changes only dataState.
     */
    private fun onCitiesError(error: Throwable) {
        // TODO: fix state value reset
        state.value = state.value?.copy(dataState = LcenState.Error(error))
    }

    /**
     * Only persists the choice and leaves state untouched here.
     */
    override fun onSelected(item: City) {
        setSelectedCity(item)
    }
}
