/*
 * Holds a limits block's loading state, title and items.
 */
package com.zalsavel.feature.cardtariff.presentation.entity

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems

data class LimitsUiEntity(
    val lcenState: LcenState<Unit>,
    val title: String,
    val items: List<LimitsBlockItems>,
) {
    /**
     * Derived from title, so blocks with equal titles get equal ids.
     */
    val id: Int
        get() = title.hashCode()
}
