/*
 * Holds the product filter screen's state: the default selection, products, current groups, and
 * flags for the apply button and the active-products switch. The switch's checked state is derived
 * from the groups rather than stored.
 */
package com.zalsavel.feature.history.filter.product.presentation

import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.filter.product.presentation.model.HistoryProductFilterGroupUiEntity
import com.zalsavel.feature.history.filter.product.presentation.model.HistoryProductFilterUiEntity

internal data class HistoryProductsFilterViewState(
    val defaultSelection: List<HistoryProductFilterGroupUiEntity>,
    val products: List<ProductInfo>,
    val groups: List<HistoryProductFilterGroupUiEntity>,
    val isApplyEnabled: Boolean,
    val isActiveProductsVisible: Boolean
) {

    // True when every product of the active product groups is selected.
    fun isActiveProductsSelected(): Boolean = groups.asSequence()
        .filter { it.type in activeProductsTypes }
        .flatMap { it.products }
        .all(HistoryProductFilterUiEntity::isSelected)
}
