package com.zalsavel.feature.history.list.presentation

/**
 * Immutable state object that captures the information required to
 * render the current UI for this screen.
 */
data class HistoryViewState(
    val isHeaderEnabled: Boolean,
    val isProductFilterVisible: Boolean,
    val isAnalyticsExpanded: Boolean,
    val isAnyProductsAvailable: Boolean
)
