/*
 * Holds the hidden-products screen state, with helpers that replace the widgets of either list.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts

import com.zalsavel.feature.presentation.products.ProductsListWidget

internal data class HiddenProductsState(
    val showModalProgress: Boolean,
    val products: ProductListState,
    val archivedProducts: ProductListState,
    val isRefreshing: Boolean,
)

/**
 * Raises widgetsRevision by one, for example from 3 to 4, so the revision changes even when the
 * new list equals the old one; all other fields are copied unchanged.
 */
internal fun HiddenProductsState.updateArchiveProductsWidgets(widgets: List<ProductsListWidget>): HiddenProductsState =
    copy(archivedProducts = archivedProducts.copy(widgets = widgets, widgetsRevision = archivedProducts.widgetsRevision + 1))

internal fun HiddenProductsState.updateProductsWidgets(widgets: List<ProductsListWidget>): HiddenProductsState =
    copy(products = products.copy(widgets = widgets, widgetsRevision = products.widgetsRevision + 1))
