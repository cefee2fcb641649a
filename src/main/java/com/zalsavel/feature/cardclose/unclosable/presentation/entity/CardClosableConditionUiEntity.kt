/*
 * Presentation form of a card-close condition: an optional message, its display type, picker items
 * for related products and an optional action.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation.entity

import com.zalsavel.feature.cardclose.close.domain.entity.DisplayType
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

data class CardClosableConditionUiEntity(
    val message: String?,
    val displayType: DisplayType,
    val relatedProducts: List<ProductPickerItemViewState>,
    val action: CardCloseableActionUiEntity?
)
