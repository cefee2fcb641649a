/*
 * Read-only state pairing the product widgets with an integer revision.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts

import com.zalsavel.feature.presentation.products.ProductsListWidget

data class ProductListState(
    val widgets: List<ProductsListWidget>,
    val widgetsRevision: Int,
)
