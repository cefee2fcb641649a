/*
 * Keeps visible widgets with archived products, leaving only the first of each run of consecutive
 * not-ready widgets.
 */
package com.zalsavel.feature.privacy.products.domain

import com.zalsavel.feature.presentation.products.ProductsListWidget
import javax.inject.Inject

class FilterArchivedProductsWidgetsInteractor @Inject constructor() {

    operator fun <T : ProductsListWidget> invoke(widgets: List<T>): List<T> {
        var hasNotReady = false
        return widgets
            .asSequence()
            .filter { it.isVisible }
            .filterNot { !it.isReady && hasNotReady }
            .onEach { hasNotReady = !it.isReady }
            .filter { it.hasArchivedProducts() }
            .toList()
    }
}
