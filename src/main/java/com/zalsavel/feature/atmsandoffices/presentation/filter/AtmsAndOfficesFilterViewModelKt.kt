/*
 * Pure helpers on filter sets used by the filter view model.
 */
@file:JvmName("AtmsAndOfficesFilterViewModelKt")

package com.zalsavel.feature.atmsandoffices.presentation.filter

import com.zalsavel.feature.atmsandoffices.presentation.filter.entity.FilterUiEntity

/**
 * Returns false only when OpenBankOffices is the sole Required filter. An empty set, or a set with
 * no Required filters, gives true.
 */
internal fun hasValidRequiredSelection(set: Set<FilterUiEntity>): Boolean {
    val requiredSelection = set.filterIsInstance<FilterUiEntity.Required>()
    val openBankOfficesIsOnlySelected =
        requiredSelection.contains(FilterUiEntity.Required.OpenBankOffices) &&
                requiredSelection.size == 1
    return !openBankOfficesIsOnlySelected
}

/**
 * Any non-Required filter is simply flipped, and so is a Required filter that is not yet in the
 * set.
 */
internal fun Set<FilterUiEntity>.toggleFilterInSet(filter: FilterUiEntity): Set<FilterUiEntity> {
    return if (
        filter is FilterUiEntity.Required &&
        contains(filter) &&
        filterIsInstance<FilterUiEntity.Required>().size == 1
    ) {
        // do not allow disabling the last Required filter
        this
    } else {
        if (contains(filter)) minus(filter) else plus(filter)
    }
}
