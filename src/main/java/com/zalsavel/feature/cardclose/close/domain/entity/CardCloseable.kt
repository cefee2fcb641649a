/*
 * Holds whether a card can be closed, an optional title, and the list of conditions.
 */
package com.zalsavel.feature.cardclose.close.domain.entity

data class CardCloseable(
    val canBeClosed: Boolean,
    val title: String?,
    val conditions: List<CardCloseableCondition>
)
