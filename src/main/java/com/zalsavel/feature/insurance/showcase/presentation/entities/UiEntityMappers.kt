/*
 * Converts domain insurance records into UI entities, both one at a time and inside an LCEN state,
 * so the screen works only with the UI shape.
 */
package com.zalsavel.feature.insurance.showcase.presentation.entities

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import com.zalsavel.feature.insurance.showcase.presentation.InsuranceUiEntity

/**
 * The UI description is taken from the domain title.
 */
fun Insurance.toUiEntity(): InsuranceUiEntity {
    return InsuranceUiEntity(
        code = code,
        name = name,
        description = title,
        imageUrl = imageUrl
    )
}

fun uiEntityMapper(
    state: LcenState<List<Insurance>>
): LcenState<List<InsuranceUiEntity>> {
    // Only Content is rebuilt with mapped items; None, Loading and Error come back as the same
    // object under an unchecked cast.
    return when (state) {
        is LcenState.Content -> LcenState.Content(value = state.value.map { it.toUiEntity() })
        is LcenState.None, is LcenState.Loading, is LcenState.Error -> state as LcenState<List<InsuranceUiEntity>>
    }
}
