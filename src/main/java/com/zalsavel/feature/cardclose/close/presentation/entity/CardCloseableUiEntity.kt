/*
 * Pairs the card's closability flag with related cards ready for a product picker.
 */
package com.zalsavel.feature.cardclose.close.presentation.entity

import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

data class CardCloseableUiEntity(val canBeClosed: Boolean, val relatedCards: List<ProductPickerItemViewState>)
