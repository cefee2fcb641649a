/*
 * Describes one closing condition: an optional message and action, a DisplayType, and related
 * products.
 */
package com.zalsavel.feature.cardclose.close.domain.entity

data class CardCloseableCondition(
    val message: String?,
    val displayType: DisplayType,
    val relatedProducts: List<RelatedProduct>,
    val action: CardCloseableAction?
)
