/*
 * Computes the next list state for a row toggle from the current view state.
 */
@file:JvmName("GracePeriodAndDebtViewStateKt")

package com.zalsavel.feature.card.graceperiod.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.graceperiod.presentation.list.GracePeriodAndDebtUiEntity
import com.zalsavel.library.extensions.modifyEachIf
import com.zalsavel.domain.entity.lcen.asContent

// Toggles the expanded flag of the entity with the given id
internal fun GracePeriodAndDebtViewState.update(
    id: String
): LcenState<List<GracePeriodAndDebtUiEntity>> {
    // Always returns Content; rows are matched by exact id and get isExpanded inverted, so a
    // second call with the same id restores the flag.
    return LcenState.Content(
        value = this
            .entities
            .asContent()
            .modifyEachIf({
                it.id == id
            }, {
                it.copy(isExpanded = !it.isExpanded)
            })
    )
}
