package com.zalsavel.feature.card.overdue.presentation

/**
 * Card id plus resolved title and message text for one overdue slide.
 */
internal data class CardOverdueUiEntity(val id: String, val title: String, val message: String)
