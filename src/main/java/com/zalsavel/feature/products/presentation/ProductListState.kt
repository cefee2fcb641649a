/*
 * Holds the product list widgets together with a revision counter.
 */
package com.zalsavel.feature.products.presentation

import com.zalsavel.feature.presentation.products.ProductsListWidget

data class ProductListState(
    val widgets: List<ProductsListWidget>,
    val widgetsRevision: Int
)
