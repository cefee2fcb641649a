/*
 * Holds a titled block of card conditions with an optional subtitle.
 */
package com.zalsavel.feature.cardshowcase.presentation.entities

data class CardConditionsUiEntity(
    val title: String,
    val subtitle: String?,
    val conditions: List<CardConditionUiEntity>
)
