/*
 * Pairs card and bank product identifiers with their additional details wrapped in an LcenState.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.domain.entity.lcen.LcenState

data class CardInfoUiEntity(
    val cardId: String,
    val bankProductId: String,
    val additionalInfo: LcenState<AdditionalCardInfo>
)
