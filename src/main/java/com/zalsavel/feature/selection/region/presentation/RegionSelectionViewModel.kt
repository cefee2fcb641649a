/*
 * Feeds the region selection screen: on creation it subscribes to the region list for the given
 * auth-zone flag and to the stored selected region. Each emission replaces the immutable
 * SelectionViewState through _state. Region lists are flattened into headers and items, and
 * picking an item only forwards it to SetSelectedRegionInteractor.
 */
package com.zalsavel.feature.selection.region.presentation

import androidx.lifecycle.MutableLiveData
import com.gojuno.koptional.Optional
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.domain.entity.Region
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.selection.R
import com.zalsavel.feature.selection.base.domain.SelectableData
import com.zalsavel.feature.selection.base.presentation.SelectionViewModel
import com.zalsavel.feature.selection.base.presentation.SelectionViewState
import com.zalsavel.feature.selection.region.domain.GetRegionsInteractor
import com.zalsavel.feature.selection.region.domain.GetSelectedRegionInteractor
import com.zalsavel.feature.selection.region.domain.SetSelectedRegionInteractor
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

class RegionSelectionViewModel @Inject constructor(
    args: RegionSelectionFragmentArgs,
    getRegions: GetRegionsInteractor,
    getSelectedRegion: GetSelectedRegionInteractor,
    private val setSelectedRegionInteractor: SetSelectedRegionInteractor,
    private val resourceReader: ResourceReader
) : SelectionViewModel<Region>() {

    /**
     * Starts with LcenState.None, no items and no selection.
     */
    override val state: MutableLiveData<SelectionViewState<Region>> = MutableLiveData(createInitialState())

    private var _state: SelectionViewState<Region> by delegate(state)

    /**
     * Both subscriptions go to autoDispose; regions errors reach handleError, while selection
     * errors are only logged.
     */
    init {
        autoDispose(getRegions(args.inAuthZone).subscribe(::updateRegions, ::handleError))
        autoDispose(
            getSelectedRegion()
                .subscribe(
                    Consumer(::onSelectedRegionUpdated),
                    Consumer<Throwable> { Timber.e(it) }
                )
        )
    }

    //region State updaters
    private fun createInitialState() = SelectionViewState<Region>(LcenState.None, emptyList(), null)

    private fun onSelectedRegionUpdated(region: Optional<Region>) {
        // An empty Optional clears the selection; otherwise the region is wrapped with its title
        // as name and marked selected.
        _state = _state.copy(selectedItem = region.toNullable()?.let { SelectableData.Value(it.title, it, true) })
    }

    private fun handleError(e: Throwable) {
        // Only dataState changes, so items already built stay in state.
        _state = _state.copy(dataState = LcenState.Error(e))
    }

    private fun updateRegions(regions: LcenState<List<Region>>) {
        // Each item's selected flag compares against the selection already in state when this list
        // arrives; a non-content state gives an empty list.
        val list = (regions.asContentOrNull() ?: emptyList()).map { SelectableData.Value(it.title, it, _state.selectedItem?.data == it) }
        val popular = listOf("Москва", "Санкт-Петербург", "Ханты-Мансийский АО - Югра АО")

        // Pinned regions follow the order of the popular list, names absent from the list are
        // skipped, and pinned regions still appear again under their letter header.
        val pinnedRegions = popular.mapNotNull { region -> list.firstOrNull { it.name == region } }
        // Groups are keyed by the first character of the name and sorted by character value, e.g.
        // Москва, Адыгея, Алтай give: popular header, Москва, header А, Адыгея, Алтай, header М,
        // Москва.
        val regionsByHeader = list.groupBy { it.name.first() }.toSortedMap()

        allData = mutableListOf<SelectableData<Region>>().apply {
            if (pinnedRegions.isNotEmpty()) {
                add(SelectableData.Header<Region>(resourceReader.getString(R.string.selection_popular_regions)) as SelectableData<Region>)
                addAll(pinnedRegions)
            }
            regionsByHeader.forEach { (header, list) ->
                add(SelectableData.Header<Region>(header.toString()) as SelectableData<Region>)
                addAll(list)
            }
        }

        // The same list is kept in allData and put into state, with dataState reduced to a
        // content-free LcenState.
        _state = _state.copy(dataState = regions.mapContentUnit(), data = allData)
    }
    //endregion

    override fun onSelected(item: Region) {
        setSelectedRegionInteractor(item)
    }
}
