/*
 * Immutable slider snapshot: the widgets, a revision number and a loading flag.
 */
package com.zalsavel.feature.products.presentation

import com.zalsavel.feature.presentation.products.SliderWidget

data class SliderState(
    val widgets: List<SliderWidget>,
    val widgetsRevision: Int,
    val isLoading: Boolean
)
