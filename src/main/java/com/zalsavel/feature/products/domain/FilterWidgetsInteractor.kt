/*
 * Filters widgets down to the visible ones and never lets two not-ready widgets stand next to each
 * other in the result.
 */
package com.zalsavel.feature.products.domain

import com.zalsavel.domain.entity.products.Widget
import javax.inject.Inject

internal class FilterWidgetsInteractor @Inject constructor() {

    operator fun <T : Widget<*>> invoke(widgets: List<T>): List<T> {
        // Records whether the last kept widget was not ready. onEach sees only kept items, in
        // order, so visible [ready A, pending B, pending C, ready D] yields A, B, D.
        var isDataPendingWidgetShown = false
        return widgets
            .asSequence()
            .filter { it.isVisible }
            .filterNot { !it.isReady && isDataPendingWidgetShown }
            .onEach { isDataPendingWidgetShown = !it.isReady }
            .toList()
    }
}
