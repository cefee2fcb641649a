/*
 * Groups the subconditions that together form one card condition.
 */
package com.zalsavel.feature.cardshowcase.presentation.entities

data class CardConditionUiEntity(
    val subconditions: List<CardSubconditionUiEntity>
)
