/*
 * Titled set of card conditions, with a subtitle that may be absent.
 */
package com.zalsavel.domain.entity.cardshowcase

data class CardConditions(
    val title: String,
    val subtitle: String?,
    val conditions: List<CardCondition>
)
