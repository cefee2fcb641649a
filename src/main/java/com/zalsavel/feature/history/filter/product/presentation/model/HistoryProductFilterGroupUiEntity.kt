/*
 * Bundles a named product filter group with its expanded flag, its product filter entries and its
 * group type.
 */
package com.zalsavel.feature.history.filter.product.presentation.model

import com.zalsavel.feature.history.filter.product.domain.HistoryProductFilterGroupType

data class HistoryProductFilterGroupUiEntity(
    val name: String,
    val isExpanded: Boolean,
    val products: List<HistoryProductFilterUiEntity>,
    val type: HistoryProductFilterGroupType
)
