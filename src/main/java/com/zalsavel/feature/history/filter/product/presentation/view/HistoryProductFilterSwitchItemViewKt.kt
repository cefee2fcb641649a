package com.zalsavel.feature.history.filter.product.presentation.view

/**
 * @see HistoryProductFilterSwitchItemView
 */
