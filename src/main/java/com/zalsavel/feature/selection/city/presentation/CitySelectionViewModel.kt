/*
 * Builds the city selection list and tracks the chosen city. At construction it subscribes to the
 * cities stream and the selected-city stream, and both write into one LiveData state through
 * updateState. Loaded cities become a list: a popular-cities header and its items first, then
 * alphabetical letter groups, with each item flagged if it equals the selection known at that
 * moment. Picking a city only passes it to the setter; selectedItem changes when the selected-city
 * stream emits.
 */
package com.zalsavel.feature.selection.city.presentation

import androidx.lifecycle.MutableLiveData
import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.City
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.selection.R
import com.zalsavel.feature.selection.base.domain.SelectableData
import com.zalsavel.feature.selection.base.presentation.SelectionViewModel
import com.zalsavel.feature.selection.base.presentation.SelectionViewState
import com.zalsavel.feature.selection.city.domain.GetCitiesInteractor
import com.zalsavel.feature.selection.city.domain.GetSelectedCityInteractor
import com.zalsavel.feature.selection.city.domain.SetSelectedCityInteractor
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

internal class CitySelectionViewModel @Inject constructor(
    getCities: GetCitiesInteractor,
    getSelectedCity: GetSelectedCityInteractor,
    private val setSelectedCity: SetSelectedCityInteractor,
    private val resourceReader: ResourceReader
) : SelectionViewModel<City>() {

    /**
     * The state starts with no load state, no items and no selection, so the copies made later
     * have a non-null state to start from.
     */
    override val state = MutableLiveData(createInitialState())

    init {
        getCities()
            .subscribe(::onCitiesLoaded, ::onCitiesError)
            .autoDispose()

        getSelectedCity()
            .subscribe(::onSelectedCityUpdated, Timber::e)
            .autoDispose()
    }

    override fun onSelected(item: City) {
        setSelectedCity(item).subscribe({}, Timber::e).autoDispose()
    }

    private fun createInitialState() = SelectionViewState<City>(LcenState.None, emptyList(), null)

    private fun onSelectedCityUpdated(city: Optional<City>) {
        updateState {
            it?.copy(
                selectedItem = city.toNullable()?.let {
                    SelectableData.Value(name = it.name, data = it, isSelected = true)
                }
            )
        }
    }

    private fun onCitiesLoaded(citiesState: LcenState<List<City>>) {
        // A state without content gives an empty list, but its load state is still passed on
        // below.
        val cities = citiesState.asContentOrNull() ?: emptyList()
        // The flags use the selection known now; a selection arriving later updates only
        // selectedItem.
        val selectedCity = state.value?.selectedItem?.data
        val items = cities.map { city ->
            SelectableData.Value(
                name = city.name,
                data = city,
                isSelected = selectedCity == city
            )
        }
        // Cities listed first under their own header, in this order
        val popularItems = listOf(
            "Москва", "Санкт-Петербург", "Ханты-Мансийск"
        )
        val resultList = mutableListOf<SelectableData<City>>()
        // Each name takes the first item with exactly that name, and unmatched names are dropped.
        // The header is added only if at least one name matched. These cities also appear again in
        // their letter group.
        popularItems
            .mapNotNull { popularItemName -> items.firstOrNull { it.name == popularItemName } }
            .takeIf { it.isNotEmpty() }
            ?.let { popularCities ->
                resultList += SelectableData.Header(resourceReader.getString(R.string.selection_popular_cities))
                resultList += popularCities
            }

        // The groups are keyed by first character and sorted by char code, so 'К' comes before
        // 'М'; an empty name makes first() throw.
        items.groupBy { it.name.first() }
            .toSortedMap()
            .forEach { (char, items) ->
                resultList += SelectableData.Header(char.toString())
                resultList += items
            }
        allData = resultList
        updateState {
            it?.copy(dataState = citiesState.mapContentUnit(), data = allData)
        }
    }

    private fun onCitiesError(e: Throwable) {
        updateState {
            it?.copy(dataState = LcenState.Error(e))
        }
    }

    // Sets the new state at once (the streams are observed on the main thread): a posted one, not yet applied,
    // would be what the next update starts from, and the selected city lost when the cities came in between
    private fun updateState(update: (SelectionViewState<City>?) -> SelectionViewState<City>?) {
        state.value = update(state.value)
    }

}
