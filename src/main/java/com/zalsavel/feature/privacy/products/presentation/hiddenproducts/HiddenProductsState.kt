package com.zalsavel.feature.privacy.products.presentation.hiddenproducts

/**
 * Hidden and archived lists are tracked separately, both as ProductListState.
 */
internal data class HiddenProductsState(
    val showModalProgress: Boolean,
    val products: ProductListState,
    val archivedProducts: ProductListState,
    val isRefreshing: Boolean,
)
