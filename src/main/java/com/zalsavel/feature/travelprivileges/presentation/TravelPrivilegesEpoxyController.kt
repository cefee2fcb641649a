/*
 * Turns the fetch state and the list of travel privileges into Epoxy item models. Content shows
 * real items or one empty placeholder, loading shows five skeleton rows, and error or none show
 * nothing. Each setData call with both values rebuilds the whole model list.
 */
package com.zalsavel.feature.travelprivileges.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesUiEntity
import com.zalsavel.feature.travelprivileges.view.TravelPrivilegesEmptyItemViewModel_
import com.zalsavel.feature.travelprivileges.view.TravelPrivilegesItemViewModel_
import com.zalsavel.feature.travelprivileges.view.TravelPrivilegesLoadingItemViewModel_

private const val EMPTY_TRAVEL_PRIVILEGES_ID = "travel_privileges_empty"
private const val PRELOAD_TRAVEL_PRIVILEGES_ID = "preload"
private const val PRELOAD_TRAVEL_PRIVILEGES_COUNT = 5

internal class TravelPrivilegesEpoxyController(
    val onTravelPrivilegesClicked: (TravelPrivilegesUiEntity) -> Unit
) : Typed2EpoxyController<LcenState<Unit>, List<TravelPrivilegesUiEntity>?>() {

    override fun buildModels(
        lcenState: LcenState<Unit>,
        travelPrivileges: List<TravelPrivilegesUiEntity>?
    ) {
        // Error and None add no models, so the list is cleared. The fragment shows its separate
        // error view for Error.
        when (lcenState) {
            is LcenState.Content -> buildContentState(travelPrivileges)
            is LcenState.Loading -> buildLoadingState()
            is LcenState.Error -> Unit
            is LcenState.None -> Unit
        }
    }

    private fun buildContentState(travelPrivileges: List<TravelPrivilegesUiEntity>?) {
        // A null list and an empty list both show the single empty placeholder.
        if (travelPrivileges.isNullOrEmpty()) {
            add(TravelPrivilegesEmptyItemViewModel_().apply {
                id(EMPTY_TRAVEL_PRIVILEGES_ID)
            })
        } else {
            travelPrivileges.forEach { item ->
                add(TravelPrivilegesItemViewModel_().apply {
                    // The code is used as the Epoxy id, so codes are expected to be distinct
                    // within one list.
                    id(item.code)
                    onClick { onTravelPrivilegesClicked(it) }
                    travelPrivileges(item)
                })
            }
        }
    }

    private fun buildLoadingState() {
        repeat(times = PRELOAD_TRAVEL_PRIVILEGES_COUNT) {
            add(TravelPrivilegesLoadingItemViewModel_().apply {
                // The index suffix gives distinct ids, preload_0 through preload_4.
                id("${PRELOAD_TRAVEL_PRIVILEGES_ID}_$it")
            })
        }
    }
}
