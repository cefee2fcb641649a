/*
 * An immutable snapshot of the filter screen. The view model replaces it through copy(), and its
 * equality lets liveState skip identical states.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter

import com.zalsavel.feature.atmsandoffices.presentation.filter.entity.FilterUiEntity

internal data class AtmsAndOfficesFilterViewState(
    val availableFilters: List<FilterUiEntity>,
    val appliedFilters: Set<FilterUiEntity>,
    val displayedFiltersOn: Set<FilterUiEntity>,
    val enabledAdditionalFilters: Boolean,
)
