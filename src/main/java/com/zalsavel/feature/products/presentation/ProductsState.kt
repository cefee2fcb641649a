/*
 * Defines the immutable products screen state and pure helpers that return updated copies. The
 * slider and product-list helpers replace their widgets and increment that section's
 * widgetsRevision. Consumers can then detect a new list by its revision number instead of
 * comparing list contents. toggleSliderLoading changes only the slider's loading flag.
 */
package com.zalsavel.feature.products.presentation

import com.zalsavel.feature.domain.theme.entity.AppTheme
import com.zalsavel.feature.presentation.background.BackgroundUiEntity
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.feature.presentation.products.SliderWidget

data class ProductsState(
    val background: BackgroundUiEntity,
    val showModalProgress: Boolean,
    val toolbar: ToolbarState,
    val slider: SliderState,
    val quickActions: QuickActionsState,
    val products: ProductListState,
    val isRefreshing: Boolean,
    val appTheme: AppTheme
)

fun ProductsState.toggleSliderLoading(isLoading: Boolean): ProductsState {
    return copy(slider = slider.copy(isLoading = isLoading))
}

/**
 * The revision is incremented even when the new list equals the old one, so each call counts as a
 * distinct update.
 */
fun ProductsState.updateSliderWidgets(widgets: List<SliderWidget>): ProductsState {
    return copy(
        slider = slider.copy(
            widgets = widgets,
            widgetsRevision = slider.widgetsRevision + 1
        )
    )
}

/**
 * This bumps products.widgetsRevision by one on every call, for example from 3 to 4, regardless of
 * the widget contents.
 */
fun ProductsState.updateProductsWidgets(widgets: List<ProductsListWidget>): ProductsState {
    return copy(
        products = products.copy(
            widgets = widgets,
            widgetsRevision = products.widgetsRevision + 1
        )
    )
}
